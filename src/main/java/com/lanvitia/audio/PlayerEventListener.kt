/*
 * Turns ExoPlayer callbacks into updates on AudioPlayer's shared flows: user seeks go to seekFlow,
 * while errors, playback state and speed go to playbackStateFlow. Each state update copies the
 * current value, so fields it does not touch carry over.
 */
package com.lanvitia.audio

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerEventListener(
    private val player: AudioPlayer
) : Player.Listener {

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Discontinuities from other causes, such as moving to the next item, are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            player.seekFlow.tryEmit(newPosition.positionMs)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        player.playbackStateFlow.value = player.playbackStateFlow.value.copy(
            status = Status.FAILED
        )
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                // Cancelling any pending timer first keeps only one buffering report scheduled.
                player.bufferingJob?.cancel()
                // Buffering is only reported if it lasts longer than a second
                player.bufferingJob = player.coroutineScope.launch {
                    delay(1000)
                    player.playbackStateFlow.value = player.playbackStateFlow.value.copy(
                        status = Status.BUFFERING
                    )
                }
            }
            else -> {
                // Any state other than buffering cancels the pending report, so buffering followed
                // by ready after 400 ms never shows BUFFERING.
                player.bufferingJob?.cancel()
                // An IDLE that follows an error keeps FAILED. READY, ENDED, or IDLE without a
                // prior failure all become UNKNOWN.
                player.playbackStateFlow.value = player.playbackStateFlow.value.copy(
                    status = if (state == Player.STATE_IDLE &&
                        player.playbackStateFlow.value.status == Status.FAILED
                    ) Status.FAILED else Status.UNKNOWN
                )
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Only speed is stored; pitch from the parameters is dropped.
        player.playbackStateFlow.value = player.playbackStateFlow.value.copy(
            speed = playbackParameters.speed
        )
    }

}
