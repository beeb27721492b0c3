/*
 * Sends replay_channel_rewind through the model's uploader with the channel id, the player's
 * position read once, and that position minus AudioPlayer.seekDelayMs; with no player, both
 * offsets are 0.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.audio.AudioPlayer
import app.replay.ReplayChannelState

class SeekbackTracker(private val model: ReplayControlModel) : (ReplayChannelState) -> Unit {
  override fun invoke(state: ReplayChannelState) {
    val oldMs = model.audioPlayer?.positionMs()

    model.actionTrailRecorder.uploader.track(
      "replay_channel_rewind",
      mapOf(
        "channel" to state.channelId,
        "old_offset_ms" to (oldMs ?: 0L),
        "new_offset_ms" to (oldMs?.let { it - AudioPlayer.seekDelayMs } ?: 0L),
      )
    )
  }
}
