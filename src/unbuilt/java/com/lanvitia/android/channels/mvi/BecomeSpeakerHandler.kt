/*
 * Handles a request to become a speaker by calling the repository and reducing its result into
 * state through the model's execute. On success it posts an event, then launches a coroutine that
 * rejoins audio as a speaker and reconnects pub-sub, and merges the returned blocked users into
 * state. On failure it posts an error message and keeps state as it is, and any other result also
 * keeps state unchanged. Inside the reducer, `this@execute` is the current state, while `state` is
 * the one passed at call time.
 */
package com.lanvitia.android.channels.mvi

import actions.BecameSpeaker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import pubsub.PubNubConnection
import rtc.JoinChannelRequest
import l4.LiveChannelState

internal class BecomeSpeakerHandler(private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        with(model) {
            suspend { model.channelRepo.becomeSpeaker(state.channelId) }.execute { reducer ->
                when (reducer) {
                    is Success -> {
                        // Inside run, unqualified names such as token, shouldJoinMuted, the pubnub
                        // settings and blockedUsers resolve from this success value first.
                        reducer.invoke()
                            .run {
                                // The became-speaker event is posted before audio rejoin, which runs in
                                // its own coroutine.
                                model.postEvent(BecameSpeaker)
                                // Launch returns at once, so the copied state below is returned
                                // before the rejoin or the connect completes.
                                model.scope.launch {
                                    // The channel id comes from the current state, the clips flag from the state at call time.
                                    val clientParams = JoinChannelRequest(
                                        userId = model.loggedInUserId,
                                        token = token,
                                        channelId = this@execute.channelId,
                                        isSpeaker = model.permissionsDelegate.isAllowed(),
                                        isMuted = shouldJoinMuted || !model.permissionsDelegate.isAllowed(),
                                        isNewAudioStreamSaveClips = state.channelClipsState.enabled
                                    )
                                    model.rtcClient.rejoinAsSpeaker(
                                        clientParams,
                                    )
                                    // The pub-sub connection starts only after rejoinAsSpeaker has
                                    // returned.
                                    model.pubSubClient.connect(
                                        PubNubConnection(
                                            channelId = this@execute.channelId,
                                            pubnubOrigin = pubnubOrigin,
                                            pubnubToken = pubnubToken,
                                            pubnubHeartbeatValue = pubnubHeartbeatValue,
                                            pubnubHeartbeatInterval = pubnubHeartbeatInterval,
                                            pubnubTimeToken = pubnubTimeToken,
                                            markChannelState = true,
                                        )
                                    )
                                }
                                // Only the users' blocked list changes, and every other field of
                                // the current state is kept.
                                this@execute.copy(
                                    users = this@execute.users.copy(blockedUsers = this@execute.users.blockedUsers + blockedUsers)
                                )
                            }
                    }

                    is Fail -> {
                        // The factory turns the error into a displayable message before it is
                        // posted.
                        model.postEvent(
                            ErrorMessage(
                                model.errorMessageFactory.create(
                                    reducer.error
                                )
                            )
                        )
                        this@execute
                    }

                    else -> this@execute
                }
            }
        }
    }
}
