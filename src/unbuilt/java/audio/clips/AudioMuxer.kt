/*
 * Writes the audio of several clip files back to back into a VideoMuxer's audio track.
 * Construction opens each file once and checks that it holds exactly one track. writeTo copies
 * each clip's time range, shifted to follow the previous clip. close releases every extractor and
 * stream.
 */
package audio.clips

import android.media.MediaCodec
import android.media.MediaExtractor
import com.lanvitia.android.clips.model.ClipAudioFile
import fileio.WrappedFileInputStream
import java.io.Closeable
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import streams.closeQuietly

internal class AudioMuxer(private val audioFiles: List<ClipAudioFile>) : Closeable {
  private val extractors: Map<ClipAudioFile, InputStreamAndExtractor> =
    LinkedHashMap<ClipAudioFile, InputStreamAndExtractor>().also { opened ->
      try {
        audioFiles.forEach {
          // A clip equal to an earlier one is skipped, so it is opened and written only once; the
          // LinkedHashMap keeps list order.
          if (it !in opened) {
            opened[it] = InputStreamAndExtractor(WrappedFileInputStream.Factory.create(FileInputStream(it.file), it.file))
          }
        }
      } catch (t: Throwable) {
        // If any file fails to open, the ones already opened are released before the failure is
        // rethrown.
        opened.values.forEach {
          it.extractor.release()
          it.inputStream.closeQuietly()
        }
        throw t
      }
    }

  data class InputStreamAndExtractor(val inputStream: FileInputStream, val extractor: MediaExtractor = MediaExtractor()) {
    init {
      try {
        extractor.setDataSource(inputStream.fd)
        // The init block releases its own extractor and stream on failure, so the caller only
        // cleans up earlier entries.
        check(extractor.trackCount == 1) {
          "Expecting audio file to contain single track. Contained: ${extractor.trackCount}"
        }
      } catch (t: Throwable) {
        extractor.release()
        inputStream.closeQuietly()
        throw t
      }
    }
  }

  /**
   * Both tracks must already be added to videoMuxer, or its write check throws.
   */
  fun writeTo(videoMuxer: VideoMuxer) {
    // Samples of each clip are shifted by the time reached with the clips before it
    var lastVideoTimeUs = 0L
    extractors.forEach { (clip, value) ->
      val audioExtractor = value.extractor
      val clipStartUs = TimeUnit.MILLISECONDS.toMicros(clip.start.toMillis())
      val clipEndUs = TimeUnit.MILLISECONDS.toMicros(clip.end.toMillis())
      // Track 0 is the only track, which the init check guarantees.
      audioExtractor.selectTrack(0)
      // Seeking to the previous sync sample can land before clipStartUs; the range check below
      // skips those samples.
      audioExtractor.seekTo(clipStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
      val info = MediaCodec.BufferInfo()
      val audioBuffer = ByteBuffer.allocate(100 * 1024)
      do {
        info.size = audioExtractor.readSampleData(audioBuffer, 0)
        if (info.size >= 0 && audioExtractor.sampleTime in clipStartUs..clipEndUs) {
          // Example: a clip from 2000 ms to 5000 ms following 10,000,000 us of earlier audio
          // places a sample at 2,500,000 us at 10,500,000 us.
          val ptsAdjusted = audioExtractor.sampleTime - clipStartUs + lastVideoTimeUs
          info.presentationTimeUs = ptsAdjusted
          info.flags = audioExtractor.sampleFlags
          videoMuxer.write(VideoMuxer.TrackType.AUDIO, audioBuffer, info)
        }
        audioExtractor.advance()
      } while (info.size > 0 && audioExtractor.sampleTime <= clipEndUs)
      // The next clip starts at the last adjusted time written.
      lastVideoTimeUs = maxOf(lastVideoTimeUs, info.presentationTimeUs)
    }
  }

  override fun close() {
    extractors.values.forEach {
      it.extractor.release()
      it.inputStream.closeQuietly()
    }
  }
}
