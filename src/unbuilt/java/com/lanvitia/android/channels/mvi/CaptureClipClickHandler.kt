/*
 * Starts sharing a clip of the channel audio. If the state does not allow a clip yet, it emits an
 * error message. Otherwise it picks the audio source from the channel's source state and emits it
 * in a share event.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.clips.model.ClipAudioSource
import com.lanvitia.app.R
import java.io.File
import java.time.Duration
import app.action2.ShowShareChannelClip
import app.replay.ChannelState
import l4.LiveChannelState
import app.replay.ReplayChannelState as ReplayControlState
import channelstate.Uninitialized
import viewmodel.ErrorMessage

internal class CaptureClipClickHandler(private val model: ChannelViewModel) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        if (!state.canCaptureClip) {
            model.emitEvent(ErrorMessage(model.resources.getString(R.string.clips_too_eager_message)))
        } else {
            val audioSource = when (val clipsState = state.sourceState) {
                is LiveChannelState -> {
                    // A live channel clips from a fixed recording file in the app cache directory.
                    val recordingFile = File(model.appContext.cacheDir, "channel_recording.aac")
                    ClipAudioSource.AudioFile(recordingFile)
                }
                is ReplayControlState -> {
                    // A replay clip needs both URL and duration; a null in either throws
                    // IllegalStateException.
                    val url = clipsState.url ?: error("Required value was null.")
                    val duration = clipsState.durationMillis?.toLong()?.let { Duration.ofMillis(it) }
                        ?: error("Required value was null.")

                    ClipAudioSource.AudioPlaylistUrl(url, duration)
                }
                // An uninitialized source state throws instead of producing a source.
                Uninitialized -> error("Trying to clip when uninitialized")
            }
            model.emitEvent(ShowShareChannelClip(audioSource))
        }
    }
}
