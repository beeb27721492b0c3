/*
 * Runs start and stop of a screen recording on the thread that owns the handler's looper, driven
 * by the message code. Code 0 starts the recorder and reports onStart. A failed start, or code 1
 * or 2, tears the recording down: it halts capture and drops queued buffers, then optionally
 * writes end-of-stream samples, reports onStop with any error, detaches the listener and releases
 * the recorder. Codes other than 0, 1 and 2 are ignored.
 */
package app.recording2;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;

public final class RecordingHandler extends Handler {
    public final ScreenRecorder recorder;

    public RecordingHandler(ScreenRecorder recorder, Looper looper) {
        super(looper);
        this.recorder = recorder;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                try {
                    ScreenRecorder.startRecording(recorder);
                    ScreenRecorder.Listener listener = recorder.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                    return;
                } catch (Exception e) {
                    // The exception is stored in message.obj so that the stop path below passes it
                    // to onStop.
                    message.obj = e;
                }
                // a failed start falls through and stops the recording with the error
            case 1:
            case 2:
                ScreenRecorder recorder = this.recorder;
                // The running flag, the four pending queues and the codec are changed under the
                // recorder's monitor, the same lock the end-of-stream block takes further down.
                synchronized (recorder) {
                    recorder.running.set(false);
                    recorder.pendingVideoBuffers.clear();
                    recorder.pendingAudioBuffers.clear();
                    recorder.pendingVideoInfos.clear();
                    recorder.pendingAudioInfos.clear();
                    // MediaCodec.stop throws IllegalStateException when the codec is not in a
                    // running state; catching it lets the mic teardown and release still happen.
                    try {
                        MediaEncoder encoder = recorder.videoEncoder;
                        if (encoder != null) {
                            MediaCodec codec = encoder.codec;
                            if (codec != null) {
                                codec.stop();
                            }
                        }
                    } catch (IllegalStateException e) {

                    }
                    try {
                        MicRecorder micRecorder = recorder.micRecorder;
                        if (micRecorder != null) {
                            // Queued mic results are dropped before forceStop is set, and message
                            // 4 is then sent to the mic's record handler thread.
                            Handler resultHandler = micRecorder.resultHandler;
                            if (resultHandler != null) {
                                resultHandler.removeCallbacksAndMessages(null);
                            }
                            micRecorder.forceStop.set(true);
                            Handler recordHandler = micRecorder.recordHandler;
                            if (recordHandler != null) {
                                recordHandler.sendEmptyMessage(4);
                            }
                        }
                    } catch (IllegalStateException e) {

                    }
                }
                // An arg1 of 1 skips the end-of-stream write, so the tracks are not finalized; a
                // failed start carries whatever arg1 the sender set.
                if (message.arg1 != 1) {
                    // write end-of-stream samples to the open tracks
                    ScreenRecorder current = this.recorder;
                    synchronized (current) {
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        ByteBuffer allocate = ByteBuffer.allocate(0);
                        // The end of the stream, with zero size, offset and timestamp.
                        bufferInfo.set(0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        // A track index of -1 means the track was never added, so no sample is
                        // written to it; resetting both to -1 keeps a repeated stop from writing
                        // end-of-stream again.
                        int videoTrack = current.videoTrackIndex;
                        if (videoTrack != -1) {
                            current.writeSampleData(videoTrack, bufferInfo, allocate);
                        }
                        int audioTrack = current.audioTrackIndex;
                        if (audioTrack != -1) {
                            current.writeSampleData(audioTrack, bufferInfo, allocate);
                        }
                        current.videoTrackIndex = -1;
                        current.audioTrackIndex = -1;
                    }
                }
                ScreenRecorder.Listener listener = recorder.listener;
                if (listener != null) {
                    // The error is null on a normal stop, or the exception caught while starting.
                    listener.onStop((Throwable) message.obj);
                }
                // The listener is cleared before release, so later messages to this recorder call
                // no listener.
                recorder.listener = null;
                recorder.release();
                return;

        }
    }
}
