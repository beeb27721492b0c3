package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.ClubMigrationRequest
import com.lanvitia.android.data.models.remote.request.LanguagePreferencesRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsMembershipPrivateRequest
import com.lanvitia.android.data.models.remote.request.UpdateNameRequest
import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.data_core.network.AbstractDataSource
import h70.z
import pa.a_2
import vb0.f_2

/**
 * Every call is wrapped in makeRequest from AbstractDataSource with a label of the form
 * "ServerDataSource.<method>"; new methods should keep that pattern so each label names exactly
 * one call.
 */
class ServerDataSource constructor(
    clubhouseApi: ClubhouseApi,
    userManager: UserManager,
    converter: f_2<z, ErrorResponse>
) : AbstractDataSource(userManager, converter) {
    /**
     * Public, so callers can reach the api directly without going through makeRequest.
     */
    val api: ClubhouseApi = clubhouseApi

    suspend fun checkForUpdate() =
        makeRequest("ServerDataSource.checkForUpdate") {
            api.checkForUpdate()
        }

    /**
     * page and limit are passed through unchecked; any range rule is left to the api.
     */
    suspend fun getEventsForUser(userId: Int, page: Int, limit: Int) =
        makeRequest("ServerDataSource.getEventsForUser") {
            api.getEventsForUser(userId, page, limit)
        }

    suspend fun migrateClubToEvneBex(request: ClubMigrationRequest) =
        makeRequest("ServerDataSource.migrateClubToEvneBex") {
            api.migrateClubToEvneBex(request)
        }

    suspend fun updateIsMembershipPrivate(request: UpdateIsMembershipPrivateRequest) =
        makeRequest("ServerDataSource.updateIsMembershipPrivate") {
            api.updateIsMembershipPrivate(request)
        }

    suspend fun checkWaitlistStatus() =
        makeRequest("ServerDataSource.checkWaitlistStatus") {
            api.checkWaitlistStatus()
        }

    suspend fun muteOtherSpeakers(request: ChannelRequest) =
        makeRequest("ServerDataSource.muteOtherSpeakers") {
            api.muteOtherSpeakers(request)
        }

    suspend fun getFeed() =
        makeRequest("ServerDataSource.getFeed") {
            // All three arguments are always null here, and callers of getFeed have no way to set
            // them.
            api.getFeed(null, null, null)
        }

    suspend fun updateLanguagePreferences(request: LanguagePreferencesRequest) =
        makeRequest("ServerDataSource.updateLanguagePreferences") {
            api.updateLanguagePreferences(request)
        }

    suspend fun clearRecentSearches() =
        makeRequest("ServerDataSource.clearRecentSearches") {
            api.clearRecentSearches()
        }

    /**
     * Unlike the other methods, the result type is declared, so a change to the response type of
     * api.getFollowers fails to compile here.
     */
    suspend fun getFollowers(userId: Int, page: Int, limit: Int): a_2<PaginatedUsersInListResponse> =
        makeRequest("ServerDataSource.getFollowers") {
            api.getFollowers(userId, page, limit)
        }

    suspend fun muteSpeaker(request: ChannelUserRequest) =
        makeRequest("ServerDataSource.muteSpeaker") {
            api.muteSpeaker(request)
        }

    suspend fun updateName(request: UpdateNameRequest) =
        makeRequest("ServerDataSource.updateName") {
            api.updateName(request)
        }
}
