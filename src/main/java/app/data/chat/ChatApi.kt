/*
 * Declares the chat backend's HTTP endpoints for Retrofit to implement: creating and fetching
 * chats, paging messages, searching chats and recipients, managing members, read markers,
 * archiving and message-request settings. Each call is a suspend function that returns a Retrofit
 * Response. A non-2xx status therefore comes back as an unsuccessful Response rather than an
 * exception, and callers must check it before reading the body.
 */
package app.data.chat

import com.lanvitia.backchannel.data.models.remote.request.ArchiveChatRequest
import com.lanvitia.backchannel.data.models.remote.request.ChatMemberRequest
import com.lanvitia.backchannel.data.models.remote.request.CreateChatRequest
import com.lanvitia.backchannel.data.models.remote.request.SearchChatByParticipantsRequest
import com.lanvitia.backchannel.data.models.remote.request.SendChatMessageRequest
import com.lanvitia.backchannel.data.models.remote.request.UpdateLastReadMessageRequest
import com.lanvitia.backchannel.data.models.remote.response.ChatMessagesResponse
import com.lanvitia.backchannel.data.models.remote.response.ChatRecipientsResponse
import com.lanvitia.backchannel.data.models.remote.response.ChatsResponse
import com.lanvitia.backchannel.data.models.remote.response.SearchChatsByParticipantsResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoint paths have no leading slash, so Retrofit resolves each one against the base URL's path
 * rather than the host root.
 */
interface ChatApi {
    @POST("create_chat")
    suspend fun createChat(@Body request: CreateChatRequest): Response<Chat>

    @POST("send_chat_message")
    suspend fun sendChatMessage(@Body request: SendChatMessageRequest): Response<ChatMessage>

    @GET("get_chat")
    suspend fun getChat(@Query("chat_id") chatId: String): Response<Chat>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null nextCursor sends the
     * request without next_cursor.
     */
    @GET("get_chats")
    suspend fun getChats(
        @Query("location") location: String,
        @Query("next_cursor") nextCursor: String?,
    ): Response<ChatsResponse>

    /**
     * Each nullable bound or limit is left out of the URL when null, so any mix of start, end and
     * limit can be sent.
     */
    @GET("get_chat_messages")
    suspend fun getChatMessages(
        @Query("chat_id") chatId: String,
        @Query("start_message_id") startMessageId: Int?,
        @Query("end_message_id") endMessageId: Int?,
        @Query("limit") limit: Int?,
    ): Response<ChatMessagesResponse>

    @POST("search_chats")
    suspend fun searchChats(@Body request: SearchChatByParticipantsRequest): Response<SearchChatsByParticipantsResponse>

    @POST("update_last_read_message")
    suspend fun updateLastReadMessage(@Body request: UpdateLastReadMessageRequest): Response<EmptySuccessResponse>

    /**
     * A null query sends the request with no query parameter at all.
     */
    @GET("search_chat_recipients")
    suspend fun searchChatRecipients(@Query("query") query: String?): Response<ChatRecipientsResponse>

    /**
     * Adding and removing a member post the same ChatMemberRequest body, and only the path
     * differs.
     */
    @POST("add_chat_member")
    suspend fun addChatMember(@Body request: ChatMemberRequest): Response<ChatMember>

    @POST("remove_chat_member")
    suspend fun removeChatMember(@Body request: ChatMemberRequest): Response<EmptySuccessResponse>

    /**
     * Both message-request toggles post no body and differ only by path.
     */
    @POST("disable_message_requests")
    suspend fun disableMessageRequests(): Response<EmptySuccessResponse>

    @POST("enable_message_requests")
    suspend fun enableMessageRequests(): Response<EmptySuccessResponse>

    /**
     * Archive and unarchive likewise share ArchiveChatRequest and differ only by path.
     */
    @POST("archive_chat")
    suspend fun archiveChat(@Body body: ArchiveChatRequest): Response<EmptySuccessResponse>

    @POST("unarchive_chat")
    suspend fun unarchiveChat(@Body body: ArchiveChatRequest): Response<EmptySuccessResponse>
}
