package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.ClubUserRequest
import com.lanvitia.android.data.models.remote.request.DeleteEventRequest
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.data_core.network.AbstractDataSource

// Each call forwards to ClubhouseApi through the base class's request helper, tagged with the call's name.
class ServerDataSource(
    val api: ClubhouseApi,
) : AbstractDataSource() {
    suspend fun getProfileSetupActions(sourceLocation: SourceLocation) = request("ServerDataSource.getProfileSetupActions") {
        api.listFinishSetupActions(
            sourceLocation = sourceLocation
        )
    }

    suspend fun removeClubAdmin(request: ClubUserRequest) = request("ServerDataSource.removeClubAdmin") {
        api.removeClubAdmin(request = request)
    }

    suspend fun deactivateAccount() = request("ServerDataSource.deactivateAccount") {
        api.deactivateAccount()
    }

    /**
     * page and count are both Int, so they are passed by name. A positional call would still
     * compile if the two were swapped.
     */
    suspend fun getRecentPayments(page: Int, count: Int) = request("ServerDataSource.getRecentPayments") {
        api.getRecentPayments(
            page = page,
            count = count
        )
    }

    suspend fun removeClubLeader(request: ClubUserRequest) = request("ServerDataSource.removeClubLeader") {
        api.removeClubLeader(request = request)
    }

    /**
     * removeClubAdmin, removeClubLeader, removeClubMember and deleteClub all take ClubUserRequest,
     * so the type alone cannot catch a request sent to the wrong endpoint.
     */
    suspend fun deleteClub(request: ClubUserRequest) = request("ServerDataSource.deleteClub") {
        api.deleteClub(request = request)
    }

    /**
     * The tag uses this wrapper's name even though the endpoint is getRecentChannelsSpeakers, so
     * the tag and the API method differ here.
     */
    suspend fun getRecentSpeakers(page: Int, count: Int) = request("ServerDataSource.getRecentSpeakers") {
        api.getRecentChannelsSpeakers(
            page = page,
            count = count
        )
    }

    suspend fun removeClubMember(request: ClubUserRequest) = request("ServerDataSource.removeClubMember") {
        api.removeClubMember(request = request)
    }

    suspend fun deleteContacts() = request("ServerDataSource.deleteContacts") {
        api.deleteContacts()
    }

    /**
     * id and token are both String. Naming them keeps one value from landing in the other's
     * parameter.
     */
    suspend fun getReplayChunk(id: String, token: String) = request("ServerDataSource.getReplayChunk") {
        api.getReplayChunk(
            id = id,
            token = token
        )
    }

    suspend fun removeFollower(request: UserRequest) = request("ServerDataSource.removeFollower") {
        api.removeFollower(request = request)
    }

    suspend fun deleteEvent(request: DeleteEventRequest) = request("ServerDataSource.deleteEvent") {
        api.deleteEvent(request = request)
    }
}
