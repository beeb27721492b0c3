package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.replay.PrimarySpeakersResponse
import com.lanvitia.android.data.models.remote.request.AcceptClubMemberInviteRequest
import com.lanvitia.android.data.models.remote.request.AcknowledgePaymentRequest
import com.lanvitia.android.data.models.remote.request.FollowMultipleRequest
import com.lanvitia.android.data.models.remote.request.FollowRequest
import com.lanvitia.android.data.models.remote.request.SetChannelTitleRequest
import com.lanvitia.android.data.models.remote.request.ShareChannelRequest
import com.lanvitia.android.data.models.remote.request.StartLostAccessAuthRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.FollowUserResponse
import com.lanvitia.android.data.models.remote.response.GetPromptResponse
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse
import com.lanvitia.android.data.models.remote.response.StartLostAccessAuthResponse
import com.lanvitia.android.data.models.remote.response.UserBadgeCountResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import result.ApiResult

// Each call goes to the ClubhouseApi through the shared request handling,
// tagged with the name of the calling method.
class ServerDataSource(val api: ClubhouseApi) : AbstractDataSource() {

    suspend fun fetchPrimarySpeakers(id: String): ApiResult<PrimarySpeakersResponse> {
        // The label reads fetchPrimarySpeakers while the api method is getPrimarySpeakers, and the
        // id string goes through unchanged.
        return executeCall("ServerDataSource.fetchPrimarySpeakers") { api.getPrimarySpeakers(id) }
    }

    suspend fun getUserBadgeCounts(): ApiResult<UserBadgeCountResponse> {
        // Labelled getUserBadgeCounts, though the call goes to api.getUserBadges with no
        // arguments.
        return executeCall("ServerDataSource.getUserBadgeCounts") { api.getUserBadges() }
    }

    suspend fun setChannelTitle(request: SetChannelTitleRequest): ApiResult<EmptySuccessResponse> {
        return executeCall("ServerDataSource.setChannelTitle") { api.setChannelTitle(request) }
    }

    suspend fun acceptClubMemberInvite(request: AcceptClubMemberInviteRequest): ApiResult<EmptySuccessResponse> {
        return executeCall("ServerDataSource.acceptClubMemberInvite") { api.acceptClubMemberInvite(request) }
    }

    suspend fun follow(request: FollowRequest): ApiResult<FollowUserResponse> {
        return executeCall("ServerDataSource.follow") { api.follow(request) }
    }

    suspend fun getUserFollowedTopics(id: Int): ApiResult<PagedAnnotatedTopicsResponse> {
        // This id is an Int, unlike the String id of fetchPrimarySpeakers, and it reaches the api
        // as given.
        return executeCall("ServerDataSource.getUserFollowedTopics") { api.getUserFollowedTopics(id) }
    }

    suspend fun shareChannel(request: ShareChannelRequest): ApiResult<EmptySuccessResponse> {
        return executeCall("ServerDataSource.shareChannel") { api.shareChannel(request) }
    }

    suspend fun acceptFollowRequest(request: UserRequest): ApiResult<EmptySuccessResponse> {
        // The label follows this method's name while the call goes to api.acceptFollow. Keep the
        // label in step if this method is renamed.
        return executeCall("ServerDataSource.acceptFollowRequest") { api.acceptFollow(request) }
    }

    suspend fun followMultiple(request: FollowMultipleRequest): ApiResult<EmptySuccessResponse> {
        // The whole FollowMultipleRequest goes out in one call and comes back as one result.
        return executeCall("ServerDataSource.followMultiple") { api.followMultiple(request) }
    }

    suspend fun getUserPrompt(): ApiResult<GetPromptResponse> {
        // Labelled getUserPrompt, though the call goes to api.getPrompt.
        return executeCall("ServerDataSource.getUserPrompt") { api.getPrompt() }
    }

    suspend fun startLostAccessAuth(request: StartLostAccessAuthRequest): ApiResult<StartLostAccessAuthResponse> {
        // The label names this wrapper, not the api method startLostAccess, so renaming either
        // side means checking the label by hand.
        return executeCall("ServerDataSource.startLostAccessAuth") { api.startLostAccess(request) }
    }

    suspend fun acknowledgePayment(request: AcknowledgePaymentRequest): ApiResult<EmptySuccessResponse> {
        return executeCall("ServerDataSource.acknowledgePayment") { api.acknowledgePayment(request) }
    }
}
