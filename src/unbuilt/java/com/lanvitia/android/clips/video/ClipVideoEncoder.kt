/*
 * Renders square video frames through a suspend drawing callback onto a MediaCodec encoder's input
 * surface and hands encoded output to the two constructor callbacks. generate starts a handler
 * thread for codec callbacks and derives the frame count and spacing from the output format's
 * frame rate. For each frame it draws, posts and then calls drain, which reads the callback's
 * event channel. drain passes format events on, restamps buffers and rethrows errors. After the
 * last frame the input is ended and drained until the end event, and the finally block releases
 * everything.
 */
package com.lanvitia.android.clips.video

import android.graphics.Canvas
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import codec.EncoderCallback
import com.lanvitia.android.clips.util.MediaCodecFactory
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive

internal class ClipVideoEncoder(
    private val size: Int,
    private val duration: Duration,
    private val formatCallback: (MediaFormat) -> Unit,
    private val bufferCallback: (ByteBuffer, MediaCodec.BufferInfo) -> Unit
) {

    suspend fun generate(drawCallback: suspend (canvas: Canvas, progress: Float) -> Unit) {
        val thread = HandlerThread("clip_video_encoder")
        thread.start()
        // From API 28 an asynchronous handler is used, so its messages are not held back by
        // synchronization barriers on that looper.
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(thread.looper)
        } else {
            Handler(thread.looper)
        }
        val callback = EncoderCallback()
        val encoder = MediaCodecFactory.createCodecForFormat(width = size, height = size)
        val surface = encoder.createInputSurface()
        // MediaCodec needs the callback set before start for asynchronous mode; events then arrive
        // on the handler thread.
        encoder.setCallback(callback, handler)
        encoder.start()
        val format = encoder.outputFormat
        // The frame rate may be stored as an integer or a float, so both are tried before falling
        // back to 24.
        val frameRate = try {
            format.getInteger(MediaFormat.KEY_FRAME_RATE).toFloat()
        } catch (e: Exception) {
            try {
                format.getFloat(MediaFormat.KEY_FRAME_RATE)
            } catch (e: Exception) {
                24f
            }
        }
        // The duration counts to the millisecond, so 2.5 s at 24 fps gives 60 frames.
        val totalFrames: Long = (duration.toMillis() / 1000f * frameRate).toLong()
        // At 24 fps this is 1,000,000 / 24 = 41,666 µs per frame.
        val sampleInterval = (TimeUnit.SECONDS.toMicros(1L) / frameRate).toLong()

        try {
            // The range is inclusive, so totalFrames + 1 frames are drawn; the last one gets
            // progress 1.0. With a zero totalFrames the single frame gets progress 1.0.
            for (i in 0..totalFrames) {
                // A cancelled caller returns here; the encoder, surface and thread are released
                // below.
                if (!coroutineContext.isActive) return
                val canvas = surface.lockHardwareCanvas()
                val progress = if (totalFrames == 0L) 1f else i.toFloat() / totalFrames.toFloat()
                drawCallback(canvas, progress)
                surface.unlockCanvasAndPost(canvas)
                drain(callback.events, i, sampleInterval, endOfStream = false)
            }

            encoder.signalEndOfInputStream()
            drain(callback.events, totalFrames, sampleInterval, endOfStream = true)
        } finally {
            // stop is wrapped so that a throwing stop still lets the codec, surface and thread be
            // released.
            runCatching { encoder.stop() }
            encoder.release()
            surface.release()
            thread.quitSafely()
        }
    }

    // Polls pending encoder events; stops once the queue is empty after a buffer
    // was delivered, or at the end event when draining the end of the stream.
    suspend fun drain(
        channel: ReceiveChannel<EncoderCallback.Event>,
        frameIndex: Long,
        frameIntervalUs: Long,
        endOfStream: Boolean
    ) {
        // Frame 3 at 41,666 µs starts at 124,998 µs.
        val sampleOffset = frameIntervalUs * frameIndex
        var offset: Long? = null
        var bufferReceived = false
        while (coroutineContext.isActive) {
            val event = channel.tryReceive().getOrNull()
            when (event) {
                is EncoderCallback.Event.Error -> {
                    throw event.error
                }
                is EncoderCallback.Event.Format -> {
                    formatCallback(event.format)
                }
                is EncoderCallback.Event.Buffer -> {
                    bufferReceived = true
                    val pts = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
                    if (offset == null) {
                        // The first buffer of this call sets the base, so later buffers add only
                        // the wall time elapsed since it.
                        offset = pts
                    }
                    // A buffer 500 µs after the first one in frame 3 gets 124,998 + 500 = 125,498.
                    event.info.presentationTimeUs = (pts - offset) + sampleOffset
                    bufferCallback(event.buffer, event.info)
                }
                is EncoderCallback.Event.End -> {
                    return
                }
                else -> {
                    // An empty channel gives null and lands here; at end of stream polling
                    // continues until the End event.
                    if (!endOfStream && bufferReceived) break
                }
            }
        }
    }

}
