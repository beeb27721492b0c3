package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ActivePingReplayRequest
import com.lanvitia.android.data.models.remote.request.ActivePingRequest
import com.lanvitia.android.data.models.remote.request.AddAgeRequest
import com.lanvitia.android.data.models.remote.request.HideChannelRequest
import com.lanvitia.android.data.models.remote.request.HideReplayRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.SuggestUsernameRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsHashRequest
import com.lanvitia.data_core.network.AbstractDataSource

// Forwards each request to the ClubhouseApi, wrapping the call under a named label.
class ServerDataSource(
    val api: ClubhouseApi
) : AbstractDataSource() {
    suspend fun getActivities(
        userId: String
    ) = makeRequest("ServerDataSource.getActivities") {
        api.getActivities(userId)
    }

    suspend fun getWelcomeChannel() = makeRequest("ServerDataSource.getWelcomeChannel") {
        api.getWelcomeChannel()
    }

    suspend fun startPhoneNumberAuth(
        startPhoneNumberAuthRequest: StartPhoneNumberAuthRequest
    ) = makeRequest("ServerDataSource.startPhoneNumberAuth") {
        api.startPhoneNumberAuth(startPhoneNumberAuthRequest)
    }

    suspend fun activePing(activePingRequest: ActivePingRequest) =
        makeRequest("ServerDataSource.activePing") {
            api.activePing(activePingRequest)
        }

    /**
     * page, cursor and pageSize go to the API unchanged, with no defaults or range checks here.
     */
    suspend fun getAllTopicsAnnotated(
        page: Int,
        cursor: String,
        pageSize: Int
    ) = makeRequest("ServerDataSource.getAllTopicsAnnotated") { api.getAllTopicsAnnotated(page, cursor, pageSize) }

    suspend fun hideChannel(
        request: HideChannelRequest
    ) = makeRequest("ServerDataSource.hideChannel") { api.hideChannel(request) }

    suspend fun suggestUsername(
        request: SuggestUsernameRequest
    ) = makeRequest("ServerDataSource.suggestUsername") { api.suggestUsername(request) }

    /**
     * The label names this method, not the API call replayActivePing it forwards to, so keep it in
     * step with the method name if renamed.
     */
    suspend fun activePingReplayChannel(
        body: ActivePingReplayRequest
    ) = makeRequest("ServerDataSource.activePingReplayChannel") { api.replayActivePing(body) }

    suspend fun getAllTopicsByCategory(
        category: String,
        page: Int,
    ) = makeRequest("ServerDataSource.getAllTopicsByCategory") {
        api.getAllTopicsByCategory(category, page)
    }

    suspend fun hideReplay(
        channel: String,
        score: Int?,
        seconds_before_end: Int?
    ) = makeRequest("ServerDataSource.hideReplay") {
        // The request is built inside the labelled block, so its construction falls under the same
        // "ServerDataSource.hideReplay" label as the call. A null score or seconds_before_end is
        // passed through as given.
        val request = HideReplayRequest(channel, score, seconds_before_end)
        api.hideReplay(request)
    }

    /**
     * Likewise, the label says syncContacts while the API call is resyncContacts.
     */
    suspend fun syncContacts(
        request: UploadContactsHashRequest
    ) = makeRequest("ServerDataSource.syncContacts") {
        api.resyncContacts(request)
    }

    suspend fun addAge(addAgeRequest: AddAgeRequest) = makeRequest("ServerDataSource.addAge") {
        api.addAge(addAgeRequest)
    }
}
