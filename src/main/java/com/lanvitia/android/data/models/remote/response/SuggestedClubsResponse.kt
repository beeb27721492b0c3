/*
 * Holds one page of suggested clubs decoded from JSON, together with the cursor string sent back
 * as next_cursor.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty JSON object decodes to no clubs and a null cursor.
 */
@Serializable
data class SuggestedClubsResponse(
    val clubs: List<ClubWithAdmin> = listOf(),
    @SerialName("next_cursor")
    val nextCursor: String? = null
)
