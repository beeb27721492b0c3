package audio.clips

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer

class VideoMuxer(file: File) : Closeable {
  private val muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

  private var videoTrackIndex = -1
  private var audioTrackIndex = -1
  private val isReady get() = audioTrackIndex >= 0 && videoTrackIndex >= 0

  fun addTrack(trackType: TrackType, format: MediaFormat) {
    when (trackType) {
      TrackType.VIDEO -> {
        videoTrackIndex = muxer.addTrack(format)
      }
      TrackType.AUDIO -> {
        audioTrackIndex = muxer.addTrack(format)
      }
    }
    // MediaMuxer may start only after all tracks are added, so it starts once both exist.
    if (isReady) start()
  }

  private fun start() {
    muxer.start()
  }

  fun write(trackType: TrackType, buffer: ByteBuffer, info: MediaCodec.BufferInfo) {
    // Writing before both tracks exist fails here rather than inside MediaMuxer.
    check(isReady) { "Must call start() first" }

    muxer.writeSampleData(
      if (trackType === TrackType.VIDEO) videoTrackIndex else audioTrackIndex,
      buffer,
      info
    )
  }

  override fun close() {
    // Only a started muxer is stopped. Resetting the indices makes a second close() stop nothing.
    if (isReady) {
      muxer.stop()
      videoTrackIndex = -1
      audioTrackIndex = -1
    }
    // Released on every close, with one track, both or none; a second release does nothing.
    muxer.release()
  }

  enum class TrackType {
    VIDEO,
    AUDIO
  }
}
