/*
 * Decodes a reply whose social_club object becomes a nested EvneBexResponse held in evneBex.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing secret_link_spots_remaining key decodes as 0, but an explicit JSON null stays null.
 */
@Serializable
data class MeldaVexResponse(
        @SerialName("social_club")
        val evneBex: EvneBexResponse,
        @SerialName("secret_link_spots_remaining")
        val secretLinkSpotsRemaining: Int? = 0
)
