/*
 * Asks the repository to make the current user a speaker in the channel of the given state, then
 * reduces the async result into new state through the model's execute. On success it emits
 * BecameSpeaker, launches a coroutine that moves the RTC track to speaker mode and subscribes to
 * pub/sub with the response's credentials, and adds the response's blocked users to the state. On
 * failure it emits an error event, and any other async value, such as loading, keeps the state as
 * it is.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import actions.BecameSpeaker
import app.chat.model.ChannelSubscription
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import kotlinx.coroutines.launch
import viewmodel.ShowErrorEvent
import rtc.TrackInfo

class BecomeSpeaker(private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            // The request takes the channel id from the state passed to invoke, while the launched
            // work below reads it from the reducer's receiver, the state current when the result
            // arrives.
            suspend { channelRepo.becomeSpeaker(state.channelId()) }.execute { async ->
                when (async) {
                    is Success -> {
                        val response = async()
                        sendEvent(BecameSpeaker)
                        // This work runs after the reducer returns, so the blocked-user update
                        // does not wait for the RTC or pub/sub calls.
                        viewModelScope.launch {
                            // Without permission the speaker flag is false and muted is forced to
                            // true, whatever the response says.
                            rtcClient.updateSpeaker(
                                TrackInfo(
                                    currentUserId,
                                    response.token,
                                    this@execute.channelId(),
                                    permissionsDelegate.hasPermission(),
                                    response.shouldJoinMuted || !permissionsDelegate.hasPermission(),
                                    clipsConfig = state.channelClipsState.config
                                )
                            )

                            pubSubClient.subscribe(
                                ChannelSubscription(
                                    this@execute.channelId(),
                                    response.pubnubOrigin,
                                    response.pubnubToken,
                                    response.pubnubHeartbeatValue,
                                    response.pubnubHeartbeatInterval,
                                    response.pubnubTimeToken,
                                    true
                                )
                            )
                        }
                        // Blocked users from the response are added to the blocked users already held.
                        copy(
                            users = users.copy(
                                blockedUsers = users.blockedUsers + response.blockedUsers
                            )
                        )
                    }
                    is Fail -> {
                        sendEvent(
                            ShowErrorEvent(
                                errorMessageFactory.getErrorMessage(
                                    async.error
                                )
                            )
                        )
                        // A failed request leaves the state unchanged.
                        this
                    }
                    else -> this
                }
            }
        }
    }
}
