package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.Serializable
import serializers.ErrorResponseSerializer

/**
 * Base type for the various error responses.
 */
@Serializable(with = ErrorResponseSerializer::class)
abstract class ErrorResponse {
    /**
     * Every subtype must supply a non-null message; ErrorResponseSerializer handles encoding.
     */
    abstract val errorMessage: String
}
