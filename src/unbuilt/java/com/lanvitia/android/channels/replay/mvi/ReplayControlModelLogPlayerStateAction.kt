/*
 * Reacts to a player event using the current replay state: an end of playback is sent to the model
 * as an action, while seeks and pauses are recorded in the action trail with the channel id and
 * offsets.
 */
package com.lanvitia.android.channels.replay.mvi

import app.channel.action.NoArgAction
import app.replay.ReplayChannelState
import player.PlayerEvent

internal class ReplayControlModelLogPlayerStateAction(

    private val change: PlayerEvent,
    private val model: ReplayControlModel
) : (ReplayChannelState) -> Unit {

    override fun invoke(state: ReplayChannelState) {

        // Any other event type falls through all branches and does nothing.
        if (change is PlayerEvent.Ended)
            model.sendAction(NoArgAction.PLAYBACK_ENDED)
        else if (change is PlayerEvent.Seek) {
            model.actionTrailRecorder.record("replay_channel_seek", mapOf(
                "channel" to state.channelId(),
                "old_offset_ms" to change.oldOffsetMs,
                "new_offset_ms" to change.newOffsetMs
            ))
        } else if (change is PlayerEvent.Pause)
            model.actionTrailRecorder.record("replay_channel_pause", mapOf(
                "channel" to state.channelId(),
                "offset_ms" to change.offsetMs
            ))
    }
}
