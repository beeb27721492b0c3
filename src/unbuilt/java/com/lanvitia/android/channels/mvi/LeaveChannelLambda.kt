/*
 * Starts leaving a channel once: it marks the state as leaving, ends PubNub presence and all
 * subscriptions, clears the repo's current channel unless the scope is being released, cancels the
 * timer job, then passes LeaveChannelSuspend and LeaveChannelExecute to model.execute.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.pubsub.PubNubClient

class LeaveChannelLambda(
    private val model: ChannelControlModel,
    private val reason: LeaveReason
): (ChannelControlState) -> Unit {

    override operator fun invoke(state: ChannelControlState) {
        // Calls whose state already has leaving set do nothing, so teardown is not repeated.
        if (!state.leaving) {
            model.setState { copy(leaving = true) }
            // Leave presence on the PubNub channel and drop all subscriptions.
            val pubNubClient = model.pubSubClient as PubNubClient
            pubNubClient.pubnub.presence().channels(listOf(pubNubClient.channelName)).connected(false).execute()
            pubNubClient.pubnub.unsubscribeAll()
            if (reason != LeaveReason.SCOPE_RELEASE) {
                model.channelRepo.currentChannel.setValue(null)
            }
            model.timer.job?.cancel()
            model.execute(suspendLambda = LeaveChannelSuspend(model, state), executeReducer = LeaveChannelExecute)
        }
    }
}
