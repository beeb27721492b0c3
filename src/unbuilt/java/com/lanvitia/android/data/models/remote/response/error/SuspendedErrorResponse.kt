package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries only the message; errorMessage() returns null when error_message is JSON null.
 */
@Serializable
data class SuspendedErrorResponse(
    @SerialName("error_message") val errorMessage: String?
) : ErrorResponse() {
    override fun errorMessage(): String? = errorMessage
}
