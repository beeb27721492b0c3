package app.clips.audio

import android.media.MediaMuxer
import java.io.Closeable
import java.io.File

class AudioMuxerWrapper(output: File) : Closeable {
    val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    var audioTrackIndex = -1
        private set
    var videoTrackIndex = -1
        private set
    /**
     * True only after both tracks are added; -1 marks an unassigned index.
     */
    val isStarted get() = audioTrackIndex >= 0 && videoTrackIndex >= 0

    override fun close() {
        // Does nothing unless started; resetting the indices makes a second close do nothing.
        if (isStarted) {
            muxer.stop()
            muxer.release()
            audioTrackIndex = -1
            videoTrackIndex = -1
        }
    }
}
