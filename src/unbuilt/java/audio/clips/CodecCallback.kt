/*
 * Turns a MediaCodec's asynchronous callbacks into CodecEvent values on an unbounded channel,
 * which a consumer reads in order. Output buffers are copied before they are released, and
 * codec-config buffers are dropped. A buffer flagged end-of-stream is followed by End. Failures
 * while handling a callback become Error events, and input buffers are ignored.
 */
package audio.clips

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Channel

class CodecCallback() : MediaCodec.Callback() {
  val channel = Channel<CodecEvent>(Channel.UNLIMITED) as AbstractChannel<CodecEvent>


  override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {}

  override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
    runCatching {
      if ((info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
        codec.getOutputBuffer(index)?.let { send(copyFrame(it, info)) }
      }
      // The buffer is released only after the copy is taken, because the codec may reuse it
      // afterwards.
      codec.releaseOutputBuffer(index, false)
      if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
        send(CodecEvent.End)
      }
    }.onFailure { send(CodecEvent.Error(it)) }
  }

  override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
    send(CodecEvent.Error(e))
  }

  override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
    runCatching {
      send(CodecEvent.FormatReady(format))
    }.onFailure { send(CodecEvent.Error(it)) }
  }

  private fun send(event: CodecEvent) {
    channel.h(event)
  }

  private fun copyFrame(buffer: ByteBuffer, info: MediaCodec.BufferInfo): CodecEvent.Frame {
    // The duplicate leaves the codec buffer's position and limit untouched. Example: offset 16 and
    // size 100 copy bytes 16 to 115 into a new buffer read from position 0.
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

  sealed interface CodecEvent {
    data class FormatReady(val format: MediaFormat): CodecEvent
    data class Frame(val buffer: ByteBuffer, val info: MediaCodec.BufferInfo): CodecEvent
    data class Error(val error: Throwable): CodecEvent
    object End: CodecEvent
  }
}
