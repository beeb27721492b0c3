package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.EditEventRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedFollowsAllRequest
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.models.remote.request.UploadContactsRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.data.models.remote.response.GetSuggestedFollowsFriendsOnlyResponse
import com.lanvitia.android.data.models.remote.response.PaginatedSearchItemsResponse
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.data.models.remote.response.SearchChannelUsersResponse
import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse
import com.lanvitia.android.data.models.remote.response.UsersInClubResponse
import com.lanvitia.android.data.models.remote.response.UsersInListResponse
import com.lanvitia.data_core.models.remote.response.EmptySuccessResponse
import com.lanvitia.data_core.network.AbstractDataSource
import pa.ApiResult

/**
 * Every method wraps exactly one ClubhouseApi call in runApiCall with the label
 * "ServerDataSource.<method name>". Keep that label in step with the method name when adding or
 * renaming methods.
 */
class ServerDataSource(val api: ClubhouseApi) : AbstractDataSource() {

    /**
     * Paging here is cursor-based: a null cursor is passed through unchanged. The search calls
     * page by number instead.
     */
    suspend fun getSuggestedClubs(cursor: String?, limit: Int): ApiResult<SuggestedClubsResponse> =
        runApiCall("ServerDataSource.getSuggestedClubs") { api.getSuggestedClubsPaginated(cursor, limit) }

    /**
     * page and pageSize are forwarded with no range check, so callers must pass valid values.
     */
    suspend fun search(request: SearchV2Request, page: Int, pageSize: Int): ApiResult<PaginatedSearchItemsResponse> =
        runApiCall("ServerDataSource.search") { api.search(request, page, pageSize) }

    suspend fun disableFollowerRequests(): ApiResult<EmptySuccessResponse> =
        runApiCall("ServerDataSource.disableFollowerRequests") { api.disableFollowerRequests() }

    suspend fun getSuggestedFollowsAll(
        request: GetSuggestedFollowsAllRequest,
        page: Int,
        pageSize: Int
    ): ApiResult<PaginatedUsersInListResponse> =
        runApiCall("ServerDataSource.getSuggestedFollowsAll") {
            api.getSuggestedFollowsAll(
                request,
                page,
                pageSize
            )
        }

    suspend fun searchChannelUsers(channelId: String, query: String): ApiResult<SearchChannelUsersResponse> =
        runApiCall("ServerDataSource.searchChannelUsers") { api.searchChannelUsers(channelId, query) }

    suspend fun disableGame(request: ChannelRequest): ApiResult<EmptySuccessResponse> =
        runApiCall("ServerDataSource.disableGame") { api.disableGame(request) }

    /**
     * The request body reuses UploadContactsRequest rather than a type of its own.
     */
    suspend fun getSuggestedFollowsFriendsOnly(
        request: UploadContactsRequest
    ): ApiResult<GetSuggestedFollowsFriendsOnlyResponse> =
        runApiCall("ServerDataSource.getSuggestedFollowsFriendsOnly") {
            api.getSuggestedFollowsFriendsOnly(request)
        }

    /**
     * clubId is an Int while channelId in searchChannelUsers is a String, so the two ids are not
     * interchangeable.
     */
    suspend fun searchClubMembers(clubId: Int, query: String): ApiResult<UsersInClubResponse> =
        runApiCall("ServerDataSource.searchClubMembers") { api.searchClubMembers(clubId, query) }

    suspend fun editEvent(request: EditEventRequest): ApiResult<EmptySuccessResponse> =
        runApiCall("ServerDataSource.editEvent") { api.editEvent(request) }

    suspend fun getSuggestedFollowsSimilar(request: UserRequest): ApiResult<UsersInListResponse> =
        runApiCall("ServerDataSource.getSuggestedFollowsSimilar") { api.getSuggestedFollowsSimilar(request) }

    /**
     * Takes the same request and paging arguments as search, but calls a different endpoint.
     */
    suspend fun searchTopics(request: SearchV2Request, page: Int, pageSize: Int): ApiResult<PaginatedSearchItemsResponse> =
        runApiCall("ServerDataSource.searchTopics") { api.searchTopics(request, page, pageSize) }

    suspend fun enableFollowerRequests(): ApiResult<EmptySuccessResponse> =
        runApiCall("ServerDataSource.enableFollowerRequests") { api.enableFollowerRequests() }
}
