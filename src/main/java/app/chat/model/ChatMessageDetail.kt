/*
 * Holds one received chat message as a ChatMessage value, with its id, body, sending user, message
 * type and time received.
 */
package app.chat.model

import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.android.user.model.User
import java.time.OffsetDateTime

data class ChatMessageDetail(
    val timeReceived: OffsetDateTime,
    val messageId: String,
    val messageBody: String,
    val user: User,
    val chatMessageType: ChatMessageType
) : ChatMessage
