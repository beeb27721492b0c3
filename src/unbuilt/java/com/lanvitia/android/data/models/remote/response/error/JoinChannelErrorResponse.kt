package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * replay_status and error_message may each arrive as JSON null; errorMessage() then returns null.
 */
@Serializable
data class JoinChannelErrorResponse(
    @SerialName("replay_status") val replayStatus: ReplayStatus?,
    @SerialName("error_message") val errorMessage: String?
) : ErrorResponse() {
    override fun errorMessage(): String? = errorMessage
}
