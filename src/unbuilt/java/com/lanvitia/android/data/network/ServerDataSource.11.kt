package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.remote.request.AddLinkRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.UnfollowRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.AddLinkResponse
import com.lanvitia.android.data.models.remote.response.AuthFlagsResponse
import com.lanvitia.android.data.models.remote.response.IgnoreSuggestionRequest
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import result.ApiResult

// Each endpoint wrapper runs its API call through executeRequest, tagged with the endpoint's name.
class ServerDataSource constructor(
    val api: ClubhouseApi
) : AbstractDataSource() {

    /**
     * Each tag string is "ServerDataSource." plus the method name; keep them in step when renaming
     * a method.
     */
    suspend fun getAuthFlags(): ApiResult<AuthFlagsResponse> = executeRequest("ServerDataSource.getAuthFlags") {
        api.getAuthFlags()
    }

    suspend fun hideSelfFromReplayAudience(request: ChannelRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.hideSelfFromReplayAudience") {
        api.hideSelfFromReplayAudience(request)
    }

    suspend fun unblock(request: UserRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.unblock") {
        api.unblock(request)
    }

    suspend fun addChannelLink(request: AddLinkRequest): ApiResult<AddLinkResponse> = executeRequest("ServerDataSource.addChannelLink") {
        api.addChannelLink(request)
    }

    /**
     * Unlike the other wrappers, this one takes a bare user id and builds
     * ClubhouseApi.GetBlockedUsersRequest itself, so callers never construct that request.
     */
    suspend fun getBlockedUsers(userId: Int): ApiResult<PaginatedUsersInListResponse> = executeRequest("ServerDataSource.getBlockedUsers") {
        api.getBlockedUsers(ClubhouseApi.GetBlockedUsersRequest(userId))
    }

    /**
     * Takes a UserRequest and calls api.ignoreSuggestedFollow; ignoreSuggestion below takes an
     * IgnoreSuggestionRequest and calls a different endpoint.
     */
    suspend fun ignoreSuggestedFollow(request: UserRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.ignoreSuggestedFollow") {
        api.ignoreSuggestedFollow(request)
    }

    /**
     * Takes UnfollowRequest rather than the UserRequest used by unblock and ignoreSuggestedFollow.
     */
    suspend fun unfollow(request: UnfollowRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.unfollow") {
        api.unfollow(request)
    }

    /**
     * addClubAdmin and addClubLeader take the same ClubUserRequest type but call different
     * endpoints, so the wrong method compiles without error.
     */
    suspend fun addClubAdmin(request: ClubUserRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.addClubAdmin") {
        api.addClubAdmin(request)
    }

    suspend fun getChannel(request: ChannelRequest): ApiResult<RemoteChannelInRoom> = executeRequest("ServerDataSource.getChannel") {
        api.getChannel(request)
    }

    suspend fun ignoreSuggestion(request: IgnoreSuggestionRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.ignoreSuggestion") {
        api.ignoreSuggestion(request)
    }

    suspend fun uninviteSpeaker(request: ChannelUserRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.uninviteSpeaker") {
        api.uninviteSpeaker(request)
    }

    suspend fun addClubLeader(request: ClubUserRequest): ApiResult<EmptySuccessResponse> = executeRequest("ServerDataSource.addClubLeader") {
        api.addClubLeader(request)
    }

}
