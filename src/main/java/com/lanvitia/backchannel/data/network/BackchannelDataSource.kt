/*
 * Exposes the chat endpoints of ChatApi as suspend functions, each wrapping a single ChatApi call
 * in the inherited makeRequest along with a label made of this class name and the method name.
 * Callers pass either plain values, which are packed into request objects here, or prebuilt
 * request objects that are handed on unchanged. The user manager and error-body converter are only
 * passed up to AbstractDataSource, and this class keeps no state of its own beyond chatApi.
 */
package com.lanvitia.backchannel.data.network

import app.data.chat.ChatApi
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.backchannel.data.models.local.ChatLocation
import com.lanvitia.backchannel.data.models.remote.request.ArchiveChatRequest
import com.lanvitia.backchannel.data.models.remote.request.ChatMemberRequest
import com.lanvitia.backchannel.data.models.remote.request.CreateChatRequest
import com.lanvitia.backchannel.data.models.remote.request.SearchChatByParticipantsRequest
import com.lanvitia.backchannel.data.models.remote.request.SendChatMessageRequest
import com.lanvitia.backchannel.data.models.remote.request.UpdateLastReadMessageRequest
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import okhttp3.ResponseBody
import retrofit2.Converter

class BackchannelDataSource(
    val chatApi: ChatApi,
    userManager: UserManager,
    converter: Converter<ResponseBody, ErrorResponse>
) : AbstractDataSource(userManager, converter) {

    /**
     * fromMessageId and initialMessageId are forwarded exactly as given, so a null leaves that
     * position unset in the call.
     */
    suspend fun getChatMessages(chatId: String, fromMessageId: Int?, initialMessageId: Int?) = makeRequest("BackchannelDataSource.getChatMessages") {
        // the last optional argument is always left unset
        chatApi.getChatMessages(chatId, fromMessageId, initialMessageId, null)
    }

    suspend fun addChatMember(request: ChatMemberRequest) = makeRequest("BackchannelDataSource.addChatMember") {
        chatApi.addChatMember(request)
    }

    /**
     * archiveChat and unarchiveChat build the same ArchiveChatRequest from chatId and differ only
     * in which ChatApi method receives it.
     */
    suspend fun archiveChat(chatId: String) = makeRequest("BackchannelDataSource.archiveChat") {
        chatApi.archiveChat(ArchiveChatRequest(chatId))
    }

    suspend fun createChat(request: CreateChatRequest) = makeRequest("BackchannelDataSource.createChat") {
        chatApi.createChat(request)
    }

    suspend fun disableMessageRequests() = makeRequest("BackchannelDataSource.disableMessageRequests") {
        chatApi.disableMessageRequests()
    }

    suspend fun enableMessageRequests() = makeRequest("BackchannelDataSource.enableMessageRequests") {
        chatApi.enableMessageRequests()
    }

    suspend fun getChat(chatId: String) = makeRequest("BackchannelDataSource.getChat") {
        chatApi.getChat(chatId)
    }

    /**
     * The ChatLocation is reduced to its value before the call, and a null cursor is forwarded
     * unchanged.
     */
    suspend fun getChats(location: ChatLocation, cursor: String?) = makeRequest("BackchannelDataSource.getChats") {
        chatApi.getChats(location.value, cursor)
    }

    suspend fun removeChatMember(request: ChatMemberRequest) = makeRequest("BackchannelDataSource.removeChatMember") {
        chatApi.removeChatMember(request)
    }

    /**
     * The id list goes into SearchChatByParticipantsRequest as is, so an empty list or repeated
     * ids are not filtered here.
     */
    suspend fun searchChatsByParticipants(participantIds: List<Int>) = makeRequest("BackchannelDataSource.searchChatsByParticipants") {
        chatApi.searchChats(SearchChatByParticipantsRequest(participantIds = participantIds))
    }

    suspend fun sendChatMessage(request: SendChatMessageRequest) = makeRequest("BackchannelDataSource.sendChatMessage") {
        chatApi.sendChatMessage(request)
    }

    suspend fun unarchiveChat(chatId: String) = makeRequest("BackchannelDataSource.unarchiveChat") {
        chatApi.unarchiveChat(ArchiveChatRequest(chatId))
    }

    /**
     * Pairs chatId and messageId into an UpdateLastReadMessageRequest without checking that the
     * message belongs to that chat.
     */
    suspend fun updateLastReadMessageId(chatId: String, messageId: Int) = makeRequest("BackchannelDataSource.updateLastReadMessageId") {
        chatApi.updateLastReadMessage(UpdateLastReadMessageRequest(chatId, messageId))
    }

    /**
     * A null filter is forwarded to searchChatRecipients as is.
     */
    suspend fun searchChatRecipients(filter: String?) = makeRequest("BackchannelDataSource.searchChatRecipients") {
        chatApi.searchChatRecipients(filter)
    }
}
