/*
 * Request body holding a channel and the message text to send.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so decoding requires both fields.
 */
@Serializable
data class SendChannelMessageRequest(
    val channel: String,
    val message: String
)
