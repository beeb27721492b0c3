/*
 * Reacts to a user joining by playing sounds, sending events and updating state, and returns
 * nothing. If sounds are on and the joiner's id matches the creator but is not yet a speaker or
 * listener, it plays the enter chime and sends WelcomeUser. Otherwise, if alerts are on, a
 * followed user who is not a speaker triggers one alert, recorded in seenListenerIds.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowAlertFromMessage
import app.channel.action.WelcomeUser
import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.audio.model.Sound
import following.FollowingStatus

internal class HandleUserJoinedChannel1(
    private val channel: UserInChannel,
    private val model: LiveControlModel,
    private val message: AllUserMessage
) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        val isCreatorAndRoomJustOpened = state.creator?.id == channel.id

        val isMyFollow = state.users.isSpeaker(channel.id)
        val isRejoiningUserInList = isMyFollow || state.users.listenerIds.contains(channel.id)

        if (state.users.soundsEnabled() && isCreatorAndRoomJustOpened && !isRejoiningUserInList) {
            model.playSound(Sound.CHIME_ENTER)
            model.sendEvent(WelcomeUser(channel))
        } else if (state.users.alertsEnabled() && model.userRepo.getFollowingStatus(channel.id) == FollowingStatus.Following && !isMyFollow) {
            // This check reads the state passed in, while the record is written through setState.
            if (!state.seenListenerIds.contains(channel.id)) {
                model.sendEvent(ShowAlertFromMessage(message))

                model.setState {
                    copy(seenListenerIds = seenListenerIds + channel.id)
                }

                // The pop chime is skipped once userCount reaches 10 or more.
                if (state.users.soundsEnabled() && state.users.userCount() < 10) {
                    model.playSound(Sound.CHIME_POP)
                }
            }
        }
    }
}
