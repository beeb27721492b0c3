/*
 * Invites a user to speak through the channel repo, inside the model's execute, which turns each
 * async result into new state. On success it sends SpeakerInvitedEvent and adds the user's id to
 * invitedSpeakers.count. On failure it sends an ErrorEvent and keeps the state.
 */
package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import common.app.core.channels.state.ChannelControlState
import common.app.core.channels.state.SpeakerInvitedEvent
import common.app.core.ui.events.ErrorEvent

/** Invite a user to speak in this channel. */
class InviteToSpeakReducer(
    private val model: ChannelControlModel,
    private val user: User
) : (ChannelControlState) -> Unit {
    override fun invoke(it: ChannelControlState) {
        with(model) {
            suspend {
                model.channelRepo.inviteSpeaker(it.id, user.id)
            }.execute { async ->
                if (async is Success) {
                    model.sendEvent(SpeakerInvitedEvent)
                    copy(
                        invitedSpeakers = invitedSpeakers.copy(
                            count = invitedSpeakers.count + user.id
                        )
                    )
                } else if (async is Fail) {
                    model.sendEvent(ErrorEvent())
                    this
                } else {
                    // Non-final results such as loading leave the state unchanged.
                    this
                }
            }
        }
    }
}
