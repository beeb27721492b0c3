/*
 * Copies a time range from each audio clip into a started muxer's audio track, one clip after
 * another, on a single timeline. Each distinct clip gets a file stream and a single-track
 * extractor when the mixer is built. Call writeAudioTo after muxer start, then close.
 */
package app.clips.audio

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.media.MediaExtractor
import com.lanvitia.android.clips.model.ClipAudioFile
import i70.c_2
import java.io.Closeable
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class AudioClipMixer(private val audioFiles: List<ClipAudioFile>) : Closeable {
    /**
     * Clips equal by equals share one extractor. If opening any clip fails, the ones already
     * opened are released and their streams passed to c_2.d before the error is rethrown.
     */
    private val extractors = mutableListOf<InputStreamAndExtractor>().let { opened ->
        try {
            audioFiles.distinct().associateWith {
                val file = it.file
                InputStreamAndExtractor(FileInputStream(file)).also(opened::add)
            }
        } catch (e: Throwable) {
            opened.forEach {
                it.extractor.release()
                c_2.d(it.inputStream)
            }
            throw e
        }
    }

    @SuppressLint("WrongConstant")
    fun writeAudioTo(muxer: AudioMuxerWrapper) {
        var presentationTimeOffsetUs = 0L

        extractors.forEach { (clip, pair) ->
            val (_, extractor) = pair
            // Start and end pass through milliseconds, so precision below a millisecond is lost.
            val startTimeUs = TimeUnit.MILLISECONDS.toMicros(clip.start.toMillis())
            val endTimeUs = TimeUnit.MILLISECONDS.toMicros(clip.end.toMillis())

            // TODO audio clips only have track 0, so we don't seem to need to worry about which
            // we select here
            extractor.selectTrack(0)

            // The seek can land before the start, so the range check below skips those earlier
            // samples.
            extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val info = MediaCodec.BufferInfo()
            val buffer = ByteBuffer.allocate(1024 * 100)
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size >= 0 && extractor.sampleTime in startTimeUs..endTimeUs) {
                    // Rebases the sample onto the running timeline. For example, a start of 2,000
                    // ms becomes 2,000,000 µs, so a sample at 2,500,000 µs with offset 0 is
                    // written at 500,000 µs.
                    info.presentationTimeUs = extractor.sampleTime - startTimeUs + presentationTimeOffsetUs
                    info.flags = extractor.sampleFlags
                    check(muxer.isStarted) { "Must call start() first" }
                    muxer.muxer.writeSampleData(muxer.audioTrackIndex, buffer, info)
                }
                extractor.advance()
                // The loop ends on a read with no data or once the next sample lies past the end.
                // The next clip's samples then start from the latest presentation time written so
                // far.
                if (info.size <= 0 || extractor.sampleTime > endTimeUs) {
                    presentationTimeOffsetUs = maxOf(presentationTimeOffsetUs, info.presentationTimeUs)
                    break
                }
            }
        }
    }

    override fun close() {
        extractors.values.forEach {
            it.extractor.release()
            c_2.d(it.inputStream)
        }
    }

    data class InputStreamAndExtractor(
        val inputStream: FileInputStream,
        val extractor: MediaExtractor = MediaExtractor()
    ) {
        /**
         * On any failure the extractor is released and the stream passed to c_2.d here, because
         * the caller never gets this object to clean up.
         */
        init {
            try {
                extractor.setDataSource(inputStream.fd)
                check(extractor.trackCount == 1) { "Expecting audio file to contain single track. Contained: ${extractor.trackCount}" }
            } catch (e: Throwable) {
                extractor.release()
                c_2.d(inputStream)
                throw e
            }
        }
    }
}
