/*
 * Error body carrying only a nullable message, read from the snake_case error_message key.
 */
package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForceLogoutErrorResponse(
    @SerialName("error_message")
    override val errorMessage: String?
): ErrorResponse()
