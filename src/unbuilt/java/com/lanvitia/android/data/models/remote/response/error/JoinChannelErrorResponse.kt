package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * replay_status may arrive as JSON null; error_message must be a string, as in every error response.
 */
@Serializable
data class JoinChannelErrorResponse(
    @SerialName("replay_status") val replayStatus: ReplayStatus?,
    @SerialName("error_message") override val errorMessage: String
) : ErrorResponse() {
    fun errorMessage(): String = errorMessage
}
