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
        // Stops only a started muxer; resetting the indices makes a second close stop nothing.
        if (isStarted) {
            muxer.stop()
            audioTrackIndex = -1
            videoTrackIndex = -1
        }
        // Released on every close; a second release does nothing.
        muxer.release()
    }
}
