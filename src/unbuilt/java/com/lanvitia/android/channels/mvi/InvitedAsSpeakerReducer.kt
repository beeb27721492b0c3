/*
 * Marks the current user as invited to speak by adding their id to speakerIds, then plays a chime
 * and sends InvitedToSpeakEvent.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.rtc.Sound
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import common.app.core.channels.state.ChannelControlState
import common.app.core.channels.state.InvitedToSpeakEvent

/** The current user has been invited as a speaker of the channel. */
class InvitedAsSpeakerReducer(
    private val model: ChannelControlModel,
    private val message: ChannelUserMessage
) :
    (ChannelControlState) -> Unit {
        override fun invoke(it: ChannelControlState) {
            // An existing invite ends the call here, so a repeated message changes nothing.
            if (it.channelAccess.hasInvite(model.currentUser.id)) return
            model.setState {
                copy(
                    channelAccess = channelAccess.copy(
                        speakerIds = channelAccess.speakerIds + model.currentUser.id
                    )
                )
            }
            // This lookup reads the state from before setState. With no match the new speaker id
            // stays, but no sound or event follows.
            val channel = it.channelAccess.findUser(message.id!!) ?: return
            model.playSound(Sound.CHIME_POP)
            model.sendEvent(InvitedToSpeakEvent(channel))
        }
    }
