/*
 * Builds an ExoPlayer set up for speech, with attributes passed to setAudioAttributes along with
 * true so the player handles audio focus, and wraps it in PlayerWrapper so seeks are also reported
 * on eventFlow. Playback state lives in playbackStateFlow, shown read-only as publicState.
 * startPlaybackUpdates keeps the position in it fresh through a self-restarting coroutine.
 * PlayerEventListener writes status, speed and seek positions into the same flows and owns
 * bufferingJob, so both classes share this mutable state through coroutineScope.
 */
package com.lanvitia.audio

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector as ArtworkLoader
import com.google.android.exoplayer2.ui.PlayerNotificationManager as MediaNotificationManager
import playback.AudioPlaybackSource as AudioPlayerState
import playback.CallableDescriptor
import playback.ChannelMessage
import app.audio.AudioPlayerState as ChannelState
import playback.SeekProcessed
import app.audio.SeekTask
import java.util.concurrent.TimeUnit

class AudioPlayer(

    private val config: AudioPlayerState,
    val notificationManager: MediaNotificationManager,
    internal val coroutineScope: CoroutineScope,
    val handler: Handler,
    val mediaSessionConnector: ArtworkLoader,
    context: Context,
) {

    companion object {

        /**
         * 15 seconds, which is 15 000 ms.
         */
        val SEEK_INCREMENT_MS = TimeUnit.SECONDS.toMillis(15)
        val DEFAULT_AUDIO_ATTRIBUTES = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()
    }

    /**
     * Held so a restart can cancel the pending update tick before launching another; each tick
     * replaces this with the job of the next tick.
     */
    internal var playbackUpdatesJob: Job? = null
    internal var bufferingJob: Job? = null

    // The builder's seek increment is set to SEEK_INCREMENT_MS before audio attributes are applied
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).apply {
        setSeekBackIncrementMs(SEEK_INCREMENT_MS)
    }
        .setAudioAttributes(DEFAULT_AUDIO_ATTRIBUTES, true)
        .build()

    /**
     * Must be declared after player, because property initializers run top to bottom and the
     * wrapper needs the built player.
     */
    private val playerWrapper = PlayerWrapper(this, player)

    // The player, the wrapper the media session and notification drive, and the source, as the replay's control model reads them.
    val exoPlayer: ExoPlayer get() = player
    val forwardingPlayer: ForwardingPlayer get() = playerWrapper
    val source: AudioPlayerState get() = config

    internal val playbackStateFlow = MutableStateFlow(ChannelState())
    val publicState: StateFlow<ChannelState> = playbackStateFlow

    val position: Long
        get() = playbackStateFlow.value.position

    /**
     * Buffer size is replay 1 plus 0 extra. With no subscribers, each emit just replaces the
     * cached value. When a subscriber has not yet taken the cached value, DROP_LATEST makes
     * tryEmit discard the new value rather than suspend.
     */
    internal val eventFlow = MutableSharedFlow<ChannelMessage>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    internal val seekFlow = MutableSharedFlow<Long>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Cancelling playbackUpdatesJob is the only way to stop the loop, since each tick schedules
     * the next.
     */
    fun startPlaybackUpdates() {
        playbackUpdatesJob?.cancel()
        playbackUpdatesJob = coroutineScope.launch {
            // Copying keeps status and speed and replaces only position, at roughly two samples
            // per second.
            playbackStateFlow.value = playbackStateFlow.value.copy(
                position = playerWrapper.currentPosition
            )
            delay(500)
            startPlaybackUpdates()
        }
    }

    fun postPosition(positionMs: Long): Boolean {
        // Returns Handler.post's result, which is false when the task could not be queued.
        return handler.post(SeekTask(this, positionMs))
    }

    /**
     * Declared as a fun interface, so a lambda can act as the factory.
     */
    fun interface AudioPlayerFactory {
        fun create(
            config: AudioPlayerState,
            notificationManager: MediaNotificationManager,
        ): AudioPlayer
    }

    class PlayerWrapper(
        private val audioPlayer: AudioPlayer,
        player: ExoPlayer
    ) : ForwardingPlayer(player) {

        // Only reports the event; the call is not forwarded to the wrapped player
        override fun seekToPrevious() {
            audioPlayer.eventFlow.tryEmit(SeekProcessed)
        }

        override fun seekTo(windowIndex: Int, positionMs: Long) {
            // currentPosition is read before super.seekTo runs, so the event carries the position
            // from before the jump: seeking from 30 000 to 45 000 emits position 30 000 and
            // seekTarget 45 000.
            audioPlayer.eventFlow.tryEmit(CallableDescriptor(
                position = currentPosition,
                seekTarget = positionMs
            ))
            super.seekTo(windowIndex, positionMs)
        }
    }
}
