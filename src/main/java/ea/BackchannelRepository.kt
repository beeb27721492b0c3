package ea

import ca.BackchannelChat
import ca.ChatListItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.backchannel.data.models.local.ChatLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import segments.ChatMessageRange
import segments.ChatSegment

/** The backchannel (direct messages): the inbox lists, each chat and its messages, and what the user does with them. */
interface BackchannelRepository {
    val chatItems: Flow<List<ChatListItem>>
    val requestItems: Flow<List<ChatListItem>>
    val archiveChatItems: Flow<List<ChatListItem>>
    val messageRequestsEnabled: Flow<Boolean>

    /** Chats with unread messages. */
    val unreadCount: Flow<Int>

    /** Message requests with unread messages. */
    val unreadTotal: Flow<Int>

    /** The chat the chat screen has open, if any. */
    val activeChatId: MutableStateFlow<String?>

    suspend fun fetchChats()
    suspend fun fetchNextCursorChats(cursor: ChatLocation)
    suspend fun fetchChat(chatId: String): BackchannelChat
    suspend fun findOrCreateChat(ids: List<Int>, loc: SourceLocation): BackchannelChat
    fun chat(chatId: String): Flow<BackchannelChat>
    fun chatSegments(chatId: String): Flow<List<ChatSegment>>
    fun fetchChatMessages(chatId: String, range: ChatMessageRange)
    suspend fun sendTextMessage(chatId: String, body: String)
    suspend fun retrySendMessage(guid: String)
    suspend fun updateLastMessageSeen(chatId: String, messageId: Int)
    suspend fun setMessageRequestsEnabled(value: Boolean)
    suspend fun addChatMember(chatId: String, userId: Int)
    suspend fun removeChatMember(chatId: String, userId: Int)
    suspend fun archiveChat(chatId: String)
    suspend fun unarchiveChat(chatId: String)
    fun chatRemoved(chatId: String): Flow<Unit>
}
