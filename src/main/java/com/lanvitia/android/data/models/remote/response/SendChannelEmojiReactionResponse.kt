/*
 * Carries the reply to a channel emoji reaction: display_time_s, a required seconds value.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendChannelEmojiReactionResponse(
    @SerialName("display_time_s")
    val displayTimeSeconds: Int
)
