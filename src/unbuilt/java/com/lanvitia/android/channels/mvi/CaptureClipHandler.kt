/*
 * Picks the audio source for a channel clip and posts an event to share it, or posts an error
 * message when the state does not allow clips. Live channels clip from a recording file in the
 * app's cache directory, and replays clip from the replay reference at the current playback
 * position.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.ShowShareChannelClip
import com.lanvitia.android.clips.model.ClipAudioSource
import com.lanvitia.app.R
import viewmodel.ShowErrorEvent
import java.io.File
import java.time.Duration
import app.replay.ChannelState
import app.replay.EmptyReplaySnapshot
import l4.LiveChannelState
import app.replay.ReplayChannelState

internal class CaptureClipHandler(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {

    override fun invoke(channelState: ChannelState) {
        if (channelState.clipsAllowed.not()) {
            val message = viewModel.resources.getString(R.string.clips_too_eager_message)
            viewModel.postEvent(ShowErrorEvent(message))
        } else {
            val clipSource = when (val control = channelState.controlState) {
                is LiveChannelState -> ClipAudioSource.AudioFile(File(viewModel.appContext.cacheDir, "channel_recording.aac"))
                is ReplayChannelState -> {
                    // Both replay fields must be set, since checkNotNull throws on null; a current
                    // time of 1500 ms becomes a 1.5 second offset.
                    ClipAudioSource.AudioPlaylistUrl(
                        checkNotNull(control.replayRef),
                        Duration.ofMillis(checkNotNull(control.currentTimeMs).toLong())
                    )
                }
                // An uninitialized snapshot has no audio to clip, so it throws.
                EmptyReplaySnapshot -> throw IllegalStateException("Trying to clip when uninitialized")
            }
            viewModel.postEvent(ShowShareChannelClip(clipSource))
        }
    }
}
