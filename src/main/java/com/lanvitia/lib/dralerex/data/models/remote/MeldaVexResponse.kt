package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.response.EvneBexResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the JSON key social_club onto evneBex.
 */
@Serializable
data class MeldaVexResponse(
    @SerialName("social_club") val evneBex: EvneBexResponse
)
