/*
 * Decodes a server response that carries the next ping timeout value.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails if next_ping_timeout is missing.
 */
@Serializable
data class ActivePingReplayResponse(
    @SerialName("next_ping_timeout")
    val nextOffsetMs: Long
)
