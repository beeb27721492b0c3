package ca

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import java.time.OffsetDateTime

/**
 * A chat as the inbox lists it: its last message as an item, the count of messages the current
 * user has not seen, its members and the current user's view of it.
 */
data class BackchannelChat(
    val id: String,
    val currentUserId: Int,
    val timeUpdated: OffsetDateTime,
    val lastMessage: ChatMessageItem?,
    val unreadCount: Int,
    val type: ChatType,
    val members: List<ChatMember>,
    val otherMembers: List<ChatMember>,
    val isBlocked: Boolean,
) : ChatListItem {
    val memberIds: List<Int> get() = members.map { it.id }

    /** The list the chat sits in for the current user. */
    val destination: ChatDestination
        get() = members.firstOrNull { it.id == currentUserId }?.destination ?: ChatDestination.CHATS

    override val isVisible: Boolean get() = !isBlocked
}
