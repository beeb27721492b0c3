/*
 * Folds one audio player snapshot into the replay screen state by copying speed, buffering flag
 * and playhead position, and by trimming the speaker list.
 */
package com.lanvitia.android.channels.replay.mvi

import com.lanvitia.audio.Status
import app.audio.AudioPlayerState
import app.replay.ReplayChannelState as ReplayControlState

internal class PlayerStateReducer(val playerState: AudioPlayerState) : (ReplayControlState) -> ReplayControlState {

  override fun invoke(p: ReplayControlState): ReplayControlState {
    // Any status other than BUFFERING clears playerLoading.
    val buffering = playerState.status == Status.BUFFERING
    val position = playerState.position
    val speed = playerState.speed
    // Keep only the entries that lie ahead of the playhead
    val modifiedReactions = p.replaySpeakers.filter { it.deltaTime > playerState.position }

    // The comparison is strict, so a speaker whose deltaTime equals the position is dropped.
    return p.copy(
      replayPlaybackSpeed = speed,
      replayRemainingSpeakers = modifiedReactions,
      playerLoading = buffering,
      currentTimeMs = position
    )
  }
}
