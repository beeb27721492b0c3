/*
 * Reacts when another user joins the channel by choosing at most one alert path, then handles the
 * lounge sound on its own. A moderator gets a welcome when the creator arrives unlisted. An
 * on-stage user gets a one-time alert for a followed non-speaker, tracked through seenListenerIds.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.audio.model.Sound
import app.action2.ShowAlertFromMessage
import app.action2.WelcomeUser
import following.FollowingStatus
import kotlinx.coroutines.launch
import l4.LiveChannelState

internal class UserJoinedChannelHandler(
    private val channel: UserInChannel,
    private val model: LiveControlModel,
    private val message: AllUserMessage
) : (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        val isCreator = state.creator?.id == channel.id
        val isInSpeakers = state.users.isSpeaker(channel.id)
        // True only when the user is in neither the speakers nor listenerIds.
        val notListed =
            !isInSpeakers && channel.id !in state.users.listenerIds

        when {
            state.users.isSelfModerator() && isCreator && notListed -> {
                model.playSound(Sound.CHIME_ENTER)
                model.postEffect(WelcomeUser(channel))
            }

            // Checked only if the first branch did not match; getFollowingStatus is called only
            // when self is on stage.
            state.users.isSelfOnStage() && model.userRepo.getFollowingStatus(channel.id) == FollowingStatus.Following && !isInSpeakers -> {
                if (channel.id !in state.seenListenerIds) {
                    model.postEffect(ShowAlertFromMessage(message))
                    model.setState(SeenListenerUpdate(channel))
                    // The pop chime plays with up to 9 speakers; at 10 or more it stays silent.
                    if (state.users.isSelfModerator() && state.users.speakerCount() < 10) {
                        model.playSound(Sound.CHIME_POP)
                    }
                }
            }
        }

        // This runs whichever branch above matched, including none.
        if (state.canPlayLoungeSound) {
            model.playSound(Sound.CHIME_NOTIFICATION)
            // State is updated before the 60000 ms cool-down timer is launched on timerScope.
            model.setState(LoungeEntryCoolDownTimerReset)
            // Cool-down duration in milliseconds
            model.timerScope.launch {
                startLoungeEntryCoolDownTimer(60000L, model)
            }
        }
    }
}
