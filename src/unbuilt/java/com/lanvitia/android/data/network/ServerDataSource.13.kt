package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.ClubNominationRequest
import com.lanvitia.android.data.models.remote.request.GetClubNominationsRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.JoinChannelRequest
import com.lanvitia.android.data.models.remote.request.JoinClubRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelTopicsRequest
import com.lanvitia.android.data.models.remote.request.UpdateChannelUserStatusRequest
import com.lanvitia.android.data.models.remote.request.UpdateClubDescriptionRequest
import com.lanvitia.data_core.network.AbstractDataSource

// Forwards channel, club and nomination requests to the API, running each call
// under a named tag and returning the wrapped result.
class ServerDataSource(
    private val api: ClubhouseApi
) : AbstractDataSource() {
    /**
     * Each tag is "ServerDataSource." plus the method name. If a method is renamed, rename its tag
     * too so the two keep matching.
     */
    suspend fun inviteToExistingChannel(
        channelUserRequest: ChannelUserRequest
    ) = executeRequest("ServerDataSource.inviteToExistingChannel") {
        api.inviteToExistingChannel(channelUserRequest)
    }

    suspend fun updateChannelTopics(
        channelUserRequest: UpdateChannelTopicsRequest
    ) = executeRequest("ServerDataSource.updateChannelTopics") {
        api.updateChannelTopics(channelUserRequest)
    }

    suspend fun advanceChannelGame(
        channelRequest: ChannelRequest
    ) = executeRequest("ServerDataSource.advanceChannelGame") {
        // The wrapper and the API method are named differently, so search for both names when
        // tracing this call.
        api.channelAdvanceGame(channelRequest)
    }

    suspend fun getClubMembers(
        clubId: Int,
        query: String,
        pageSize: Int
    ) = executeRequest("ServerDataSource.getClubMembers") {
        // The second and third arguments are fixed at -1 and 1 on every call, so callers only
        // choose the club, the search text and the page size.
        api.getClubMembers(
            clubId,
            -1,
            1,
            query,
            pageSize
        )
    }

    suspend fun joinChannel(request: JoinChannelRequest) = executeRequest("ServerDataSource.joinChannel") {
        api.joinChannel(request)
    }

    suspend fun updateChannelUserStatus(request: UpdateChannelUserStatusRequest) =
        executeRequest("ServerDataSource.updateChannelUserStatus") {
            api.updateChannelUserStatus(request)
        }

    /**
     * Takes a GetClubRequest for the whole club, while approveClubNomination below takes a
     * ClubNominationRequest.
     */
    suspend fun approveAllClubNominations(request: GetClubRequest) =
        executeRequest("ServerDataSource.approveAllClubNominations") {
            api.approveAllClubNominations(request)
        }

    suspend fun getClubNominations(request: GetClubNominationsRequest) =
        executeRequest("ServerDataSource.getClubNominations") {
            api.getClubNominations(request)
        }

    suspend fun joinClub(request: JoinClubRequest) =
        executeRequest("ServerDataSource.joinClub") {
            api.joinClub(request)
        }

    suspend fun updateClubDescription(request: UpdateClubDescriptionRequest) =
        executeRequest("ServerDataSource.updateClubDescription") { api.updateClubDescription(request) }

    suspend fun approveClubNomination(request: ClubNominationRequest) =
        executeRequest("ServerDataSource.approveClubNomination") { api.approveClubNomination(request) }
}
