/*
 * Error body shaped like the force-logout one: just a nullable message under error_message.
 */
package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuspendedErrorResponse(
    @SerialName("error_message")
    override val errorMessage: String?
    ): ErrorResponse()
