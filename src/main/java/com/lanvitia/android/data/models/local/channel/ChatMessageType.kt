/*
 * Chat message sources, each paired with an integer code; serialization goes through a custom
 * serializer.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.Serializable
import app.serializers.ChatMessageTypeSerializer

@Serializable(with = ChatMessageTypeSerializer::class)
enum class ChatMessageType(val code: Int) {
    UNKNOWN(0),
    CHAT(1),
    TWITTER(2),
    FACEBOOK(3)
}
