package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.ResendPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.TopicEntityRequest
import com.lanvitia.android.data.models.remote.request.UpdateDisplayNameRequest
import com.lanvitia.android.data.models.remote.request.UpdateFollowNotificationsRequest
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileRequest
import com.lanvitia.android.data.models.remote.request.UpdateInstagramProfileResponse
import com.lanvitia.android.data.models.remote.response.ChangeAudienceSettingResponse
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.data.models.remote.response.GetDownloadReplayAudioResponse
import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse
import com.lanvitia.android.data.models.remote.response.PaginatedSearchItemsResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import pa.ApiResult

// Forwards requests to the ClubhouseApi, running each through the shared call helper
// under a name that identifies the call.
class ServerDataSource(val api: ClubhouseApi) : AbstractDataSource() {

    suspend fun getDownloadReplayAudio(
        replayId: String
    ): ApiResult<GetDownloadReplayAudioResponse> {
        // The label is a plain string, so renaming this method will not update it. Keep each label
        // as "ServerDataSource." plus the method name so every call stays identifiable.
        return apiCall("ServerDataSource.getDownloadReplayAudio") {
            api.downloadReplayAudio(replayId)
        }
    }

    suspend fun logout(): ApiResult<EmptySuccessResponse> {
        return apiCall("ServerDataSource.logout") {
            api.logout()
        }
    }

    suspend fun updateDisplayName(request: UpdateDisplayNameRequest): ApiResult<EmptySuccessResponse> {
        return apiCall("ServerDataSource.updateDisplayName") {
            api.updateDisplayName(request)
        }
    }

    suspend fun blockFromChannel(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> {
        return apiCall("ServerDataSource.blockFromChannel") {
            api.blockFromChannel(request)
        }
    }

    suspend fun getEdgeStories(userId: String): ApiResult<PaginatedActivityResponse> {
        return apiCall("ServerDataSource.getEdgeStories") {
            api.getEdgeStories(userId)
        }
    }

    /**
     * Going private and going public use the same request and response types. Only the api method
     * called decides the direction, so swapping the two calls would flip the setting with no type
     * error.
     */
    suspend fun makeChannelPrivate(request: ChannelRequest): ApiResult<ChangeAudienceSettingResponse> {
        return apiCall("ServerDataSource.makeChannelPrivate") {
            api.makeChannelPrivate(request)
        }
    }

    suspend fun updateFollowNotifications(request: UpdateFollowNotificationsRequest): ApiResult<EmptySuccessResponse> {
        return apiCall("ServerDataSource.updateFollowNotifications") {
            api.updateFollowNotifications(request)
        }
    }

    suspend fun callPhoneNumberAuth(request: ResendPhoneNumberAuthRequest): ApiResult<EmptySuccessResponse> {
        return apiCall("ServerDataSource.callPhoneNumberAuth") {
            api.callPhoneNumberAuth(request)
        }
    }

    /**
     * offset and limit go to the api exactly as given. Nothing here checks them, so a zero or
     * negative value reaches the request unchanged.
     */
    suspend fun getEntitiesForTopic(
        request: TopicEntityRequest,
        offset: Int,
        limit: Int
    ): ApiResult<PaginatedSearchItemsResponse> {
        return apiCall("ServerDataSource.getEntitiesForTopic") {
            api.getEntitiesForTopic(request, offset, limit)
        }
    }

    /**
     * Mirror of makeChannelPrivate; keep the two in step when either type changes.
     */
    suspend fun makeChannelPublic(request: ChannelRequest): ApiResult<ChangeAudienceSettingResponse> {
        return apiCall("ServerDataSource.makeChannelPublic") {
            api.makeChannelPublic(request)
        }
    }

    /**
     * Unlike the other updates here, this returns a typed response rather than an empty success,
     * so callers can read the result.
     */
    suspend fun updateInstagramUsername(request: UpdateInstagramProfileRequest): ApiResult<UpdateInstagramProfileResponse> {
        return apiCall("ServerDataSource.updateInstagramUsername") {
            api.updateInstagramUsername(request)
        }
    }

    suspend fun canCreateClub(): ApiResult<GetCanCreateClubResponse> {
        return apiCall("ServerDataSource.canCreateClub") {
            api.canCreateClub()
        }
    }
}
