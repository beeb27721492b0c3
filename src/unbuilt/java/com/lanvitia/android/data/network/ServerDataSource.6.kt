package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.DeleteShareRequest
import com.lanvitia.android.data.models.remote.request.RSVPEventRequest
import com.lanvitia.android.data.models.remote.request.RemoveTopicRequest
import com.lanvitia.android.data.models.remote.request.ReportableChannelsRequest
import com.lanvitia.android.data.models.remote.request.ResendPhoneNumberAuthRequest
import com.lanvitia.data_core.network.AbstractDataSource

// Forwards replay, topic, channel, share, event and settings requests to the API and wraps each result.
class ServerDataSource(val api: ClubhouseApi) : AbstractDataSource() {

    /**
     * The label passed to executeRequest is "ServerDataSource." plus this method's name, not the
     * API call's name (disableReplay). Keep each label matching its method when renaming.
     */
    suspend fun disableChannelReplay(request: ChannelRequest) = executeRequest("ServerDataSource.disableChannelReplay") {
        api.disableReplay(request)
    }

    suspend fun disableChannelClips(request: ChannelRequest) = executeRequest("ServerDataSource.disableChannelClips") {
        api.disableChannelClips(request)
    }

    /**
     * Saves a channel's replay
     * @param channelId Channel whose replay we want to save
     */
    suspend fun saveReplay(channelId: String) = executeRequest("ServerDataSource.saveReplay") {
        // Only the channel id is known here, so the second ChannelRequest argument is passed as
        // null.
        api.saveReplay(ChannelRequest(channelId, null))
    }

    /**
     * Deletes a channel's replay
     * @param channelId Channel we want to delete the replay of
     */
    suspend fun deleteReplay(channelId: String) = executeRequest("ServerDataSource.deleteReplay") {
        // Uses the same request shape as saveReplay: the channel id with a null second argument.
        api.deleteReplay(ChannelRequest(channelId, null))
    }

    /**
     * Retrieves a list of replays
     */
    suspend fun getReplays(
        switchTab: Int?,
        page: Int?,
        myTopicFollowUserIdsLimit: Int?
    ) = executeRequest("ServerDataSource.getReplays") {
        // All three arguments are nullable and are forwarded unchanged. This method substitutes no
        // default for a null value.
        api.getReplays(switchTab, page, myTopicFollowUserIdsLimit)
    }

    /**
     * Retrieves the current user's saved recordings
     */
    suspend fun getBranoRen() = executeRequest("ServerDataSource.getBranoRen") {
        api.getBranoRen()
    }

    /**
     * RSVPs to an event
     */
    suspend fun rsvpToEvent(request: RSVPEventRequest) = executeRequest("ServerDataSource.rsvpToEvent") {
        api.rsvpEvent(request)
    }

    suspend fun deleteShare(request: DeleteShareRequest) = executeRequest("ServerDataSource.deleteShare") {
        api.deleteShare(request)
    }

    suspend fun resendPhoneNumberAuth(request: ResendPhoneNumberAuthRequest) = executeRequest("ServerDataSource.resendPhoneNumberAuth") {
        api.resendPhoneNumberAuth(request)
    }

    /**
     * Tells server to remove a particular topic from the set of topics user is interested in
     */
    suspend fun removeUserTopic(request: RemoveTopicRequest) = executeRequest("ServerDataSource.removeUserTopic") {
        api.removeUserTopic(request)
    }

    /**
     * Retrieves the server settings
     */
    suspend fun getSettings() = executeRequest("ServerDataSource.getSettings") {
        api.getSettings()
    }

    /**
     * Retrieves the channels that can be reported
     */
    suspend fun getReportableChannels(request: ReportableChannelsRequest) = executeRequest("ServerDataSource.getReportableChannels") {
        api.getReportableChannels(request)
    }
}
