package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.pubsub.PubNubClient
import common.app.core.channels.rtc.RtcChannelConfig
import common.app.core.channels.state.ChannelControlState
import kotlinx.coroutines.launch

/**
 * The currently logged in user has been uninvited as speaker. Rejoin the audio channel without
 * the speaker flags and unsubscribe from the PubNub channel.
 */
class UninvitedAsSpeakerReducer(
    private val model: ChannelControlModel
) :
    (ChannelControlState) -> Unit {
        override fun invoke(state: ChannelControlState) {
            // The rejoin and unsubscribe run in the view model scope, so they finish after this
            // call returns. Unsubscribe runs only after join completes.
            model.viewModelScope.launch {
                model.rtcWrapper.join(
                    RtcChannelConfig(
                        userId = model.currentUser.id,
                        channelId = state.id,
                        isSpeaker = false,
                        isModerator = false
                    )
                )
                // This cast fails at runtime if the pub-sub client is any type other than
                // PubNubClient.
                val pubSubClient = model.pubSubClient as PubNubClient
                pubSubClient.pubNub.unsubscribe().channels(listOf(pubSubClient.channelName)).execute()
            }
        }
    }
