package com.lanvitia.data_core.network.exception

import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import errors.ErrorMessageHolder

/**
 * The exception message prefixes the server error text with the caller context, while errorMessage
 * returns only the server text.
 */
data class ErrorResponseException(
    val callerContext: String,
    val data: ErrorResponse,
    val networkResponseCode: Int,
) : RuntimeException("$callerContext: ${data.errorMessage}"), ErrorMessageHolder {
    override val errorMessage: String?
        get() = data.errorMessage

    /** The server's error body (the name the username step and the session coordinator read). */
    val errorResponse: ErrorResponse
        get() = data
}
