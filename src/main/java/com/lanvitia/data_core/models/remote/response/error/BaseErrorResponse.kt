package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An error body that carries only its message. */
@Serializable
data class BaseErrorResponse(
    @SerialName("error_message")
    override val errorMessage: String? = null,
) : ErrorResponse()
