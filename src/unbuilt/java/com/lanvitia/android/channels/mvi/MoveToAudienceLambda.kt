package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import kotlinx.coroutines.launch
import l4.LiveChannelState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import s9.ApiResponse
import viewmodel.ErrorMessage

/** Move a user to be front row -> back row */
internal class MoveToAudienceLambda(
    private val model: LiveControlModel,
    private val user: User
) : (LiveChannelState) -> Unit {
    /**
     * Moves the user off the stage, but refuses when only one speaker remains unless the
     * channel allows having no speakers.
     */
    override fun invoke(curr: LiveChannelState) {
        // If you attempt to move the last speaker to the audience, stop them.
        if (curr.hasOnlyOneSpeaker() && curr.channel.allowsNoSpeakers != true) {
            val message = model.resources.getString(R.string.only_speaker_warning)
            model.showError(ErrorMessage(message))
            // Returning here means no request is sent and state is left as it was.
            return
        }

        with(model) {
            moveToAudienceUpdate(model, curr, user).execute { result ->
                var state = this
                if (result is Success) {
                    // Only when the moved user is the logged-in user does this device send an RTC
                    // update and refresh pub-sub.
                    if (model.loggedInUserId == user.id) {
                        // Launched in the model scope so the reducer returns the new state without
                        // waiting for the send or refresh.
                        model.scope.launch {
                            model.rtcClient.send(
                                ApiResponse(
                                    model.loggedInUserId,
                                    null,
                                    curr.channelId,
                                    false,
                                    true,
                                    curr.channelClipsState.raisedHand,
                                )
                            )
                            model.pubSubClient.refresh()
                        }
                    }
                    // The user is removed locally only after the server reports success. On
                    // failure or while loading, users stay unchanged.
                    state = state.copy(
                        users = state.users.withoutUser(user.id)
                    )
                } else if (result is Fail) {
                    model.showError(ErrorMessage(model.errorMessageFactory.create(result.error)))
                }
                state
            }
        }
    }
}
