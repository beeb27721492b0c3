package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries only the message, which must be a string, as in every error response.
 */
@Serializable
data class SuspendedErrorResponse(
    @SerialName("error_message") override val errorMessage: String
) : ErrorResponse() {
    fun errorMessage(): String = errorMessage
}
