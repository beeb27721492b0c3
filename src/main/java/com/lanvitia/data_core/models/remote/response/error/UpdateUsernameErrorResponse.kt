package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The error of a username change, with the name the server suggests instead. */
@Serializable
data class UpdateUsernameErrorResponse(
    @SerialName("error_message")
    override val errorMessage: String? = null,
    @SerialName("suggested_username")
    val username: String? = null,
) : ErrorResponse()
