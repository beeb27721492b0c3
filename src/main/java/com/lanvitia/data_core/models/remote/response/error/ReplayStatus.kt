/*
 * Two-value status encoded by a custom serializer; each constant also keeps its lowercase wire
 * text.
 */
package com.lanvitia.data_core.models.remote.response.error

import kotlinx.serialization.Serializable
import app.network.errors.ReplayStatusSerializer

@Serializable(with = ReplayStatusSerializer::class)
enum class ReplayStatus(val wireName: String) {
    INVALID("invalid"),
    READY("ready")
}
