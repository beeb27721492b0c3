/*
 * Replay states an error response can report, each paired with the string getStatus returns.
 */
package com.lanvitia.android.data.models.remote.response.error

import kotlinx.serialization.Serializable
import serializers.ReplayStatusSerializer

/**
 * Uses ReplayStatusSerializer, not the default enum serializer.
 */
@Serializable(ReplayStatusSerializer::class)
enum class ReplayStatus(private val status: String) {
    INVALID("invalid"),
    READY("ready");

    fun getStatus(): String = status
}
