/*
 * Logs the skip, then seeks the player.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState

/**
 * Seeks media playback to the first remaining speaker and records the skip.
 */
internal class SkipToNextSpeakerAction(
  private val model: ReplayControlModel
) : (ReplayChannelState) -> Unit {

  override fun invoke(state: ReplayChannelState) {
    // An empty list returns here, so nothing is tracked or seeked.
    val seekToSpeaker = state.replayRemainingSpeakers.firstOrNull() ?: return
    // Tracking runs before the seek so that old_offset_ms holds the pre-jump position, or 0
    // without a player.
    model.actionTrails.tracker.track(
      "replay_channel_skip_to_speaker",
      mapOf(
        "channel" to state.channelId,
        "old_offset_ms" to (model.audioPlayer?.position ?: 0L),
        "new_offset_ms" to seekToSpeaker.offsetMs,
        "speaker_user_id" to seekToSpeaker.user.id
      )
    )

    // Without a player the event is still tracked, but no seek happens.
    model.audioPlayer?.run {
      seekTo(seekToSpeaker.offsetMs)
    }
  }
}
