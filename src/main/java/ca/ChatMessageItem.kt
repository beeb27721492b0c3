package ca

import com.lanvitia.backchannel.data.models.local.DeliveryStatus
import com.lanvitia.backchannel.data.models.local.Position
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import java.time.OffsetDateTime

/** One message of a chat as the chat screen shows it, by message type. */
sealed class ChatMessageItem {
    abstract val timeReceived: OffsetDateTime
    abstract val messageId: Int?

    data class Text(
        val key: String,
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val clientMessageId: String,
        val position: Position,
        val isMine: Boolean,
        val sender: ChatMember,
        val senderId: Int,
        val status: DeliveryStatus,
        val body: String,
        val destination: ChatDestination,
    ) : ChatMessageItem()

    data class MemberAdded(
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val clientMessageId: String,
        val sender: ChatMember,
        val member: ChatMember,
    ) : ChatMessageItem()

    data class MemberRemoved(
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val clientMessageId: String,
        val sender: ChatMember,
        val member: ChatMember,
    ) : ChatMessageItem()

    data class Wave(
        val key: String,
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val clientMessageId: String,
        val position: Position,
        val isMine: Boolean,
        val userId: Int,
    ) : ChatMessageItem()

    data class MissedWave(
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val body: String?,
        val isMine: Boolean,
        val sender: ChatMember,
        val otherMember: ChatMember?,
    ) : ChatMessageItem()

    data class Unknown(
        override val timeReceived: OffsetDateTime,
        override val messageId: Int?,
        val raw: String?,
    ) : ChatMessageItem()
}
