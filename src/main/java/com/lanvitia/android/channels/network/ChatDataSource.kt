/*
 * Wraps three chat calls of the API (fetch, send and delete channel messages) so that each runs
 * inside makeRequest from AbstractDataSource and comes back as an ApiResult. Each method passes
 * makeRequest a label that names the method, plus a block that does the raw API call.
 */
package com.lanvitia.android.channels.network

import com.lanvitia.android.data.models.remote.request.DeleteChannelMessageRequest
import com.lanvitia.android.data.models.remote.request.SendChannelMessageRequest
import com.lanvitia.android.data.models.remote.response.GetChannelMessagesResponse
import com.lanvitia.android.data.network.ClubhouseApi
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import retrofit2.Converter as BodyConverter
import okhttp3.ResponseBody as HttpBody
import pa.ApiResult

/**
 * Only clubhouseApi is kept here; userManager and the converter, which turns an HTTP body into an
 * ErrorResponse, go straight to the base class.
 */
class ChatDataSource(
    private val clubhouseApi: ClubhouseApi,
    userManager: UserManager,
    converter: BodyConverter<HttpBody, ErrorResponse>
) : AbstractDataSource(
    userManager,
    converter
) {

    /**
     * lastMessageId may be null and is passed on unchanged, as is fromCache.
     */
    suspend fun getChannelMessages(
        channel: String,
        lastMessageId: String?,
        fromCache: Boolean
    ): ApiResult<GetChannelMessagesResponse> =
        makeRequest("ChatDataSource.getChannelMessages") {
            clubhouseApi.getChannelMessages(channel, lastMessageId, fromCache)
        }

    /**
     * The request object is forwarded as is; success carries only an EmptySuccessResponse.
     */
    suspend fun sendChannelMessage(
        sendChannelMessage: SendChannelMessageRequest
    ): ApiResult<EmptySuccessResponse> = makeRequest("ChatDataSource.sendChannelMessage") {
        clubhouseApi.sendChannelMessage(sendChannelMessage)
    }

    /**
     * Works like sendChannelMessage but calls the API's delete endpoint.
     */
    suspend fun deleteChannelMessage(
        deleteChannelMessage: DeleteChannelMessageRequest
    ): ApiResult<EmptySuccessResponse> = makeRequest("ChatDataSource.deleteChannelMessage") {
        clubhouseApi.deleteChannelMessage(deleteChannelMessage)
    }
}
