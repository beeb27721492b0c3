/*
 * Turns a MediaCodec's asynchronous callbacks into CodecEvent messages on an unbounded channel. A
 * consumer reading the channel gets a FormatReady event, a copied Frame for each output buffer
 * that is not codec config, EndOfStream once the codec flags it, and an Error for codec errors or
 * for exceptions thrown while handling an event. Input buffer callbacks are ignored.
 */
package app.clips.audio

import android.media.MediaCodec
import android.media.MediaFormat
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Channel
import java.nio.ByteBuffer

class AudioCodecCallback() : MediaCodec.Callback() {
    sealed interface CodecEvent {
        data class FormatReady(val format: MediaFormat) : CodecEvent
        data class Frame(val buffer: ByteBuffer, val info: MediaCodec.BufferInfo) : CodecEvent
        data class Error(val error: Throwable) : CodecEvent
        object EndOfStream : CodecEvent
    }

    /**
     * With unlimited capacity, a send never waits for room, however slowly the reader drains the
     * channel.
     */
    val frameChannel = Channel<CodecEvent>(Channel.UNLIMITED) as AbstractChannel<CodecEvent>

    override fun onOutputBufferAvailable(
        codec: MediaCodec,
        index: Int,
        info: MediaCodec.BufferInfo
    ) {
        try {
            // Codec-config buffers are not sent as frames, but they are still released below.
            if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                val buffer = codec.getOutputBuffer(index)
                if (buffer != null) {
                    emit(copyFrame(buffer, info))
                }
            }
            codec.releaseOutputBuffer(index, false)
            // A last buffer that holds data is emitted as a Frame before EndOfStream.
            if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                emit(CodecEvent.EndOfStream)
            }
        } catch (t: Throwable) {
            emit(CodecEvent.Error(t))
        }
    }

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {}

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        try {
            emit(CodecEvent.FormatReady(format))
        } catch (t: Throwable) {
            emit(CodecEvent.Error(t))
        }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        emit(CodecEvent.Error(e))
    }

    fun emit(event: CodecEvent) { frameChannel.v(event) }

    /**
     * The codec gets the buffer back right after this call, so its bytes are copied out first. For
     * example, offset 16 and size 400 copies bytes 16 to 415 into a fresh buffer. Its info then
     * has offset 0 and size 400, and the copy is flipped so it reads from position 0.
     */
    private fun copyFrame(buffer: ByteBuffer, info: MediaCodec.BufferInfo): CodecEvent.Frame {
        val source = buffer.duplicate()
        source.position(info.offset)
        source.limit(info.offset + info.size)
        val copy = ByteBuffer.allocate(info.size)
        copy.put(source)
        copy.flip()
        val copyInfo = MediaCodec.BufferInfo()
        copyInfo.set(0, info.size, info.presentationTimeUs, info.flags)
        return CodecEvent.Frame(copy, copyInfo)
    }
}
