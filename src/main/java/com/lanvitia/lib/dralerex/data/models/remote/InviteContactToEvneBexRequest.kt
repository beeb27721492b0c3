/*
 * Holds an invite request for serialization, with each property mapped to a snake_case key by
 * SerialName.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so callers can set only what they have.
 */
@Serializable
data class InviteContactToEvneBexRequest(
    @SerialName("social_club_id") val evneBexId: Long? = null,
    @SerialName("contact_hash") val contactHash: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("source") val source: SourceLocation? = null,
    @SerialName("is_from_search") val isFromSearch: Boolean? = null,
)
