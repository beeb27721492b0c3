/*
 * Error body pairing an optional replay status with the nullable message; either may be absent or
 * null.
 */
package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinChannelErrorResponse(
    @SerialName("replay_status")
    val replayStatus: ReplayStatus?,
    @SerialName("error_message")
    override val errorMessage: String?
): ErrorResponse()
