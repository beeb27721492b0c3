package channelicons

import android.view.View
import app.replay.ChannelState
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import l4.LiveChannelState

// The room screen's and mini player's glyph buttons, bound from the room screen's state.

/** Raise hand: offered to the audience of a live room; selected while the hand is up. */
fun View.bindRaiseHand(state: ChannelState) {
    setVisibleOrGone(state.isLive && state.isJoined && !state.isSpeaker)
    isSelected = state.isHandRaised
}

/** The raised-hands queue: offered to a live room's moderators; selected while hands are raised. */
fun View.bindDalbeToQueue(state: ChannelState) {
    val live = state.controlState as? LiveChannelState
    setVisibleOrGone(live?.users?.isSelfModerator() == true)
    isSelected = live?.hasRequests() == true
}

/** Lock the room: offered to a live room's moderators; selected while the room is closed. */
fun View.bindLockARoom(state: ChannelState) {
    val live = state.controlState as? LiveChannelState
    setVisibleOrGone(live?.users?.isSelfModerator() == true)
    isSelected = live?.isLocked == true
}

/** The microphone: its glyph and description tell whether the speaker is muted. */
fun android.widget.ImageView.bindMute(muted: Boolean) {
    isSelected = muted
    setImageResource(if (muted) R.drawable.ic_room_mic_off else R.drawable.ic_room_mic_on)
    contentDescription = context.getString(if (muted) R.string.room_unmute else R.string.room_mute)
}
