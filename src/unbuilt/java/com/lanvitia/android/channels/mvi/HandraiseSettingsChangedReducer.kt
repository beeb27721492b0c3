/*
 * Applies a handraise settings message to the channel state. It sends HandraiseDisabledEvent when
 * the message turns handraising off while it is on. It then writes the message's values, with a
 * null permission meaning ALL and a null flag meaning enabled, but only when they differ from the
 * current state.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import common.app.core.channels.state.ChannelControlState
import common.app.core.channels.state.HandraiseDisabledEvent
import common.app.core.data.models.local.channel.InvitedSpeakers

/** A user updated the handraise settings for the channel. */
class HandraiseSettingsChangedReducer(
    private val message: AllUserMessage,
    private val model: ChannelControlModel
) :
    (ChannelControlState) -> Unit {
        override fun invoke(currentState: ChannelControlState) {
            // Only an explicit false counts as turning handraising off, so a null flag sends no
            // event.
            if (currentState.handraiseEnabled && message.handraiseEnabled == false) {
                // handraising has been turned off
                model.sendEvent(HandraiseDisabledEvent)
            }
            // Only update state if it's not equal to what we're setting it to
            if (currentState.handraisePermission != (message.handraisePermission ?: HandraisePermission.ALL) || currentState.handraiseEnabled != (message.handraiseEnabled ?: true)) {
                // Every write also empties invitedSpeakers, so any real settings change clears the
                // invite tally.
                model.setState {
                    copy(
                        invitedSpeakers = InvitedSpeakers(),
                        handraiseEnabled = message.handraiseEnabled ?: true,
                        handraisePermission = message.handraisePermission
                            ?: HandraisePermission.ALL
                    )
                }
            }
        }
    }
