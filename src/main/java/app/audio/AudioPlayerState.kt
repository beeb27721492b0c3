package app.audio

import com.lanvitia.audio.Status

/** An AudioPlayer's playback: the position in ms, its status and its speed. */
data class AudioPlayerState(
    val position: Long = 0L,
    val status: Status = Status.UNKNOWN,
    val speed: Float = 1f,
)
