/*
 * Decodes an emoji reaction from JSON with kotlinx.serialization. None of its three fields has a
 * default, so a payload missing any key fails to decode.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvneBexEmojiReactedResponse(
    @SerialName("emoji_id")
    val emojiId: String,
    @SerialName("emoji_text")
    val emojiText: String,
    @SerialName("description")
    val description: String
)
