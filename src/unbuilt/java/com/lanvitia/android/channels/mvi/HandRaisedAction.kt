/*
 * Records a user's raised hand in state and, when the current users include a moderator, may alert
 * with a hand-raised event and a chime.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.rtc.Sound
import com.lanvitia.android.data.models.local.channel.SpeakerMessage

import app.common.core.channels.state.ChannelControlState
import app.common.core.channels.state.HandRaisedEvent

class HandRaisedAction(
    private val model: ChannelControlModel,
    private val userId: Int,
    private val message: SpeakerMessage
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        // The checks below read the passed-in state, not this update, so everRaisedIds there holds
        // only earlier raises.
        model.setState {
            copy(
                dalbeTo = dalbeTo.copy(
                    raisedIds = dalbeTo.raisedIds + userId,
                    everRaisedIds = dalbeTo.everRaisedIds + userId
                )
            )
        }
        if (state.users.isModerator()) {
            // A user who raised a hand before is skipped unless followed. Past a dalbeTo count of
            // 3, any raise is skipped unless the user is followed.
            if (!(!state.dalbeTo.everRaisedIds.contains(userId) || model.followRepo.isFollowing(userId))) return
            if (!(state.dalbeTo.count() <= 3 || model.followRepo.isFollowing(userId))) return
            message.user?.let { model.postEvent(HandRaisedEvent(it)) }
            // Only followed users also get the chime.
            if (model.followRepo.isFollowing(userId)) model.playSound(Sound.CHIME_POP)
        }
    }
}
