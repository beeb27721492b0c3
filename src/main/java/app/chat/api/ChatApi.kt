/*
 * Declares the Retrofit service for chat endpoints: creating and fetching chats, paging messages,
 * sending messages, marking reads, searching, membership, archiving and message-request settings.
 * Each suspend call returns a Retrofit Response wrapper, so callers check the status code and body
 * themselves. The POST calls send their request object as the serialized body. The GET calls pass
 * their arguments as query parameters.
 */
package app.chat.api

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

interface ChatApi {
    @POST("create_chat")
    suspend fun createChat(@Body request: CreateChatRequest): Response<Chat>

    /**
     * The three Int? parameters are nullable, and Retrofit omits a null query value from the URL,
     * so a call with all three null sends only chat_id.
     */
    @GET("get_chat_messages")
    suspend fun getChatMessages(
        @Query("chat_id") chatId: String,
        @Query("start_message_id") startMessageId: Int?,
        @Query("end_message_id") endMessageId: Int?,
        @Query("limit") limit: Int?
    ): Response<ChatMessagesResponse>

    @GET("get_chat")
    suspend fun getChat(@Query("chat_id") chatId: String): Response<Chat>

    @POST("send_chat_message")
    suspend fun sendChatMessage(@Body request: SendChatMessageRequest): Response<ChatMessage>

    /**
     * Both parameters are non-null, so every request carries location and next_cursor, including a
     * request for the first page.
     */
    @GET("get_chats")
    suspend fun getChats(
        @Query("location") location: String,
        @Query("next_cursor") nextCursor: String
    ): Response<ChatsResponse>

    /**
     * Only the status tells success here, since the body type carries no payload.
     */
    @POST("update_last_read_message")
    suspend fun updateLastReadMessage(@Body request: UpdateLastReadMessageRequest): Response<EmptySuccessResponse>

    @GET("search_chat_recipients")
    suspend fun searchChatRecipients(@Query("query") query: String): Response<ChatRecipientsResponse>

    /**
     * This call and disableMessageRequests take no arguments and return an empty success body.
     */
    @POST("enable_message_requests")
    suspend fun enableMessageRequests(): Response<EmptySuccessResponse>

    @POST("disable_message_requests")
    suspend fun disableMessageRequests(): Response<EmptySuccessResponse>

    /**
     * The search criteria travel in a POST body rather than as query parameters.
     */
    @POST("search_chats")
    suspend fun searchChats(
        @Body request: SearchChatByParticipantsRequest
    ): Response<SearchChatsByParticipantsResponse>

    /**
     * Adding and removing share ChatMemberRequest, but only adding returns a ChatMember; removing
     * returns an empty body.
     */
    @POST("add_chat_member")
    suspend fun addChatMember(@Body request: ChatMemberRequest): Response<ChatMember>

    @POST("remove_chat_member")
    suspend fun removeChatMember(@Body request: ChatMemberRequest): Response<EmptySuccessResponse>

    /**
     * Archiving and unarchiving take the same ArchiveChatRequest and differ only by endpoint.
     */
    @POST("archive_chat")
    suspend fun archiveChat(@Body request: ArchiveChatRequest): Response<EmptySuccessResponse>

    @POST("unarchive_chat")
    suspend fun unarchiveChat(@Body request: ArchiveChatRequest): Response<EmptySuccessResponse>
}
