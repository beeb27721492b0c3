/*
 * Request body that sends evneBexId under the social_club_id key, with automatic invites on unless
 * set otherwise.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateEvneBexInviteSettingsRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("is_automatic_invites_enabled")
    val isAutomaticInvitesEnabled: Boolean = true
)
