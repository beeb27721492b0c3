/*
 * Models an error payload holding a single error_message JSON string.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if error_message is absent, since it has no default.
 */
@Serializable
data class ErrorResponse(
    @SerialName("error_message")
    val errorMessage: String
)
