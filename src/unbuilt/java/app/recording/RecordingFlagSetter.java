/*
 * Copies each Boolean event into the recorder's active flag, which stopWithReason checks before
 * posting a result.
 */
package app.recording;

import reactive.EventConsumer;

public final class RecordingFlagSetter implements EventConsumer
{
    public final ScreenRecorder recorder;

    public RecordingFlagSetter(final ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void accept(final Object event) {
        final Boolean active = (Boolean) event;
        this.recorder.active = active;
    }
}
