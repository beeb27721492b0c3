/*
 * Prepares microphone recording. It fixes an AAC encoder config and capture defaults of 44100 Hz,
 * 88200 and stereo input. startRecording must run on a thread that has a Looper, which receives
 * results through resultHandler. Recording work moves to a dedicated HandlerThread, driven by a
 * RecordHandler that is started with message 0.
 */
package app.recording2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.HandlerThread;
import android.os.Looper;

import audio.TopicClickListener;
import codec.Listener;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MicRecorder implements ActivityRetainedComponent {
	public final AacConfig aacConfig;
	public final HandlerThread thread;
	public AudioRecord audioRecord;
	public int sampleRate;
	public int bitrate;
	public int channelConfig;
	public AtomicBoolean forceStop = new AtomicBoolean(false);
	public LinkedHashMap params = new LinkedHashMap<>(2);
	public Listener listener;
	public CallbackHandler resultHandler;
	public RecordHandler recordHandler;
	
	public MicRecorder(TopicClickListener config) {
		this.aacConfig = new AacConfig(config);
		this.sampleRate = 44100;
		this.bitrate = 88200;
		this.channelConfig = AudioFormat.CHANNEL_IN_STEREO;
		this.thread = new HandlerThread("MicRecorder");
	}
	
	public final void startRecording() {
		Looper looper = Looper.myLooper();
		Objects.requireNonNull(looper, "Should prepare in HandlerThread");
		// The handler stores the listener reference present now, so assign listener before this
		// call, because later changes to the field do not reach resultHandler.
		this.resultHandler = new CallbackHandler(looper, this.listener);
		// The thread must be started before getLooper, which returns null for a thread that is not
		// alive. A second call throws IllegalThreadStateException, because a thread starts only
		// once.
		this.thread.start();
		this.recordHandler = new RecordHandler(this, this.thread.getLooper());
		this.recordHandler.sendEmptyMessage(0);
	}
}
