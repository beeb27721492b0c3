package com.lanvitia.android.data.network

import com.lanvitia.android.data.models.remote.request.ChannelEmojiReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelGifReactionRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.EnableGameRequest
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersForNewChannelRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.models.remote.request.SendDirectPaymentRequest
import com.lanvitia.android.data.models.remote.request.TopicRequest
import com.lanvitia.android.data.models.remote.request.UploadContactsRequest
import com.lanvitia.data_core.network.AbstractDataSource

// Each network call wraps one request to the API in a named call and returns its result.
class ServerDataSource(
    val api: ClubhouseApi,
) : AbstractDataSource() {
    //region LISTS
    suspend fun getSuggestedInvites(q: UploadContactsRequest) =
        executeRequest(cmd = "ServerDataSource.getSuggestedInvites") {
            api.getSuggestedInvites(q)
        }

    suspend fun searchUsers(q: FollowScopedSearchRequest, page: Int, size: Int) =
        executeRequest(cmd = "ServerDataSource.searchUsers") {
            // page and size go to the API unchanged; no range check happens here, so callers must
            // pass valid values.
            api.searchUsers(q, page, size)
        }

    //endregion LISTS

    //region GAMES
    suspend fun enableGame(q: EnableGameRequest) =
        executeRequest(cmd = "ServerDataSource.enableGame") {
            api.enableGame(q)
        }
    //endregion GAMES

    suspend fun getSuggestedSpeakers(q: GetSuggestedSpeakersRequest) =
        executeRequest(cmd = "ServerDataSource.getSuggestedSpeakers") {
            api.getSuggestedSpeakers(q)
        }

    //region CHANNELS
    suspend fun sendChannelEmojiReaction(q: ChannelEmojiReactionRequest) =
        executeRequest(cmd = "ServerDataSource.sendChannelEmojiReaction") {
            // The cmd label follows this wrapper's name, sendChannelEmojiReaction, while the API
            // method is emojiReaction, so searching for one name will not find the other.
            api.emojiReaction(q)
        }

    /**
     * Every wrapper in this class uses the same label pattern, "ServerDataSource." followed by the
     * method name.
     */
    suspend fun endChannel(q: ChannelRequest) =
        executeRequest(cmd = "ServerDataSource.endChannel") {
            api.endChannel(q)
        }

    suspend fun getSuggestedSpeakersForNewChannel(q: GetSuggestedSpeakersForNewChannelRequest) =
        executeRequest(cmd = "ServerDataSource.getSuggestedSpeakersForNewChannel") {
            api.getSuggestedSpeakersForNewChannel(q)
        }

    suspend fun sendChannelGifReaction(q: ChannelGifReactionRequest) =
        executeRequest(cmd = "ServerDataSource.sendChannelGifReaction") {
            // As with emoji reactions, the label uses the wrapper name, sendChannelGifReaction,
            // and not the API name gifReaction.
            api.gifReaction(q)
        }
    //endregion CHANNELS

    //region ACTIVITIES
    suspend fun expandActivities(activityId: String, cursor: String) =
        executeRequest(cmd = "ServerDataSource.expandActivities") {
            // activityId and cursor are forwarded as given; an empty cursor is not treated
            // specially here.
            api.expandActivities(activityId, cursor)
        }
    //endregion ACTIVITIES

    //region TOPICS
    suspend fun getTopic(q: TopicRequest) =
        executeRequest(cmd = "ServerDataSource.getTopic") {
            api.getTopic(q)
        }
    //endregion TOPICS

    //region PAYMENTS
    suspend fun sendDirectPayment(q: SendDirectPaymentRequest) =
        executeRequest(cmd = "ServerDataSource.sendDirectPayment") {
            api.sendDirectPayment(q)
        }
    //endregion PAYMENTS
}
