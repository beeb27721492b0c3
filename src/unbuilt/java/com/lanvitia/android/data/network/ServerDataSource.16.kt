package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChangeHandraiseSettingsRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.CheckChannelLinkRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.GetEventRequest
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsAskToJoinAllowedRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsCommunityRequest
import com.lanvitia.android.data.models.remote.request.UpdateIsMembershipOpenRequest
import com.lanvitia.data_core.network.AbstractDataSource
import javax.inject.Inject

/**
 * Each method wraps one ClubhouseApi call in executeRequest and passes a label of the form
 * "ServerDataSource.<method name>". New methods should follow the same form.
 */
class ServerDataSource @Inject constructor(val api: ClubhouseApi) :
    AbstractDataSource() {
    suspend fun makeChannelSocial(request: ChannelRequest) =
        executeRequest("ServerDataSource.makeChannelSocial") { api.makeChannelSocial(request) }

    suspend fun makeModerator(request: ChannelUserRequest) =
        executeRequest("ServerDataSource.makeModerator") {
            api.makeModerator(request = request)
        }

    suspend fun getEvent(request: GetEventRequest) =
        executeRequest("ServerDataSource.getEvent") {
            api.getEvent(request)
        }

    suspend fun getEvents(page: Int, pageSize: Int) =
        executeRequest("ServerDataSource.getEvents") {
            // includeUserEvents is always true here, so callers of this method cannot ask for
            // events without user events. page and pageSize are passed on unchecked, with no range
            // or zero handling at this level.
            api.getEvents(includeUserEvents = true, page, pageSize)
        }

    suspend fun changeHandraiseSettings(request: ChangeHandraiseSettingsRequest) =
        executeRequest("ServerDataSource.changeHandraiseSettings") { api.changeHandraiseSettings(request) }

    suspend fun updateIsAskToJoinAllowed(request: UpdateIsAskToJoinAllowedRequest) =
        executeRequest("ServerDataSource.updateIsAskToJoinAllowed") {
            api.updateIsAskToJoinAllowed(
                request
            )
        }

    suspend fun getEventsForClub(request: GetClubRequest) =
        executeRequest("ServerDataSource.getEventsForClub") { api.getEventsForClub(request) }

    suspend fun checkChannelLink(request: CheckChannelLinkRequest) =
        executeRequest("ServerDataSource.checkChannelLink") { api.checkChannelLink(request) }

    suspend fun updateIsMembershipOpen(request: UpdateIsMembershipOpenRequest) =
        executeRequest("ServerDataSource.updateIsMembershipOpen") {
            api.updateIsMembershipOpen(
                request
            )
        }

    suspend fun updateIsCommunity(request: UpdateIsCommunityRequest) =
        executeRequest("ServerDataSource.updateIsCommunity") { api.updateIsCommunity(request) }

    /**
     * The label uses the method name "me" rather than the api member getMe, in keeping with the
     * pattern above.
     */
    suspend fun me(request: MeRequest) =
        executeRequest("ServerDataSource.me") { api.getMe(request) }
}
