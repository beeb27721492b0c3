/*
 * Moves replay playback to the next listed speed, records the change with the channel and current
 * offset for analytics, then posts the new speed to the audio player's handler.
 */
package com.lanvitia.android.channels.replay.mvi

import audio.PlaybackSpeedRunnable
import app.replay.ReplayChannelState

public class ReplayControlModelTogglePlaybackSpeed1(private val model: ReplayControlModel
) : (ReplayChannelState) -> Unit {

	/**
	 * For speeds 1.0, 1.5, 2.0 and current 1.5 this picks 2.0; at 2.0 none is greater, so last()
	 * gives 2.0 again.
	 */
	override fun invoke(state: ReplayChannelState) {
		// Next faster speed, or wrap around to the last listed one
		val nextMultiplier = model.playbackSpeeds.firstOrNull { multiplier ->
			multiplier > state.replayPlaybackSpeed
		} ?: model.playbackSpeeds.last()
		model.actionTrailRecorder.analytics.track(
			"replay_channel_change_rate",
			mapOf(
				"channel" to state.channelId,
				"offsetMs" to (model.audioPlayer?.currentPositionMs() ?: 0L),
				"rate" to nextMultiplier
			)
		)
		model.audioPlayer?.let { player ->
			player.handler.post(
				PlaybackSpeedRunnable(
					audioPlayer = player,
					speed = nextMultiplier,
				)
			)
		}
	}
}
