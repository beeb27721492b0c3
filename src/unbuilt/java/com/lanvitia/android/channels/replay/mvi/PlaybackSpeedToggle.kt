/*
 * Advances replay playback speed: each call picks the next configured speed above the current one,
 * logs the change with the channel and player position, then posts a SetVolumeTask carrying that
 * rate to the player's handler.
 */
package com.lanvitia.android.channels.replay.mvi

import app.audio.SetVolumeTask
import app.replay.ReplayChannelState as ReplayControlState

internal class PlaybackSpeedToggle(
	private val model: ReplayControlModel
) : (ReplayControlState) -> Unit {

	override fun invoke(state: ReplayControlState) {
		// Rotate playback speed through values list circularly.
		val rate = run modifier@{
			// With speeds [1.0, 1.5, 2.0] and a current speed of 1.5, the index is 2, giving 2.0.
			val index = model.playbackSpeeds.indexOfFirst { r -> r > state.replaySpeed }
			if (index != -1) {
				return@modifier model.playbackSpeeds[index]
			}
			// When no speed is larger, for example at 2.0, this wraps to the first entry; first()
			// throws on an empty list.
			return@modifier model.playbackSpeeds.first()
		}

		model.actionTrailRecorder.tracker.trackEvent(
			"replay_channel_change_rate",
			mapOf("channel" to state.channelName(),
				"offsetMs" to (model.audioPlayer?.position ?: 0L),
				"rate" to rate)
		)

		model.audioPlayer?.apply {
			handler.post(SetVolumeTask(this, rate))
		}
	}
}
