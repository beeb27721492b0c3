/*
 * Request body pairing an optional channel with an optional game identifier.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, gameId is written under the key game_id.
 */
@Serializable
data class EnableGameRequest(
    val channel: String?,
    @SerialName("game_id") val gameId: String?
)
