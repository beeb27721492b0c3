/*
 * Bridges MediaCodec's asynchronous callbacks to the Listener held by a MediaEncoder. The callback
 * reads the listener again on each event, so a listener set or cleared on the encoder takes effect
 * for the next event. When no listener is set, that event is dropped.
 */
package app.recording2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import codec.Listener;

public final class CodecCallback extends MediaCodec.Callback {
	public final MediaEncoder task;
	
	public CodecCallback(MediaEncoder task) {
		this.task = task;
	}
	
	@Override
	public final void onInputBufferAvailable(MediaCodec codec, int index) {
		Listener listener = task.listener;
	}
	
	@Override
	public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
		Listener listener = task.listener;
		// The value is read once into a local, so a concurrent change to the field cannot turn it
		// null between the check and the call.
		if (null != listener) {
			listener.onOutputBufferAvailable(index, info);
		}
	}
	
	@Override
	public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
		Listener listener = task.listener;
		if (null != listener) {
			listener.onError(e);
		}
	}
	
	@Override
	public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
		Listener listener = task.listener;
		if (null != listener) {
			listener.onOutputFormatChanged(format);
		}
	}
}
