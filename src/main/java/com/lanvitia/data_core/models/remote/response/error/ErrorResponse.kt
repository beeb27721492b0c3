/*
 * Abstract base for error bodies; a custom serializer handles its decoding instead of a generated
 * one.
 */
package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.Serializable
import app.network.errors.ErrorResponseSerializer

@Serializable(with = ErrorResponseSerializer::class)
abstract class ErrorResponse {
    abstract val errorMessage: String?
}
