/*
 * When run, emits true on the recorder's stateSubject only if a stop is pending; otherwise it does
 * nothing.
 */
package app.recording;

public final class ReportStateTask implements Runnable
{
    public final ScreenRecorder recorder;

    public ReportStateTask(final ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        if (this.recorder.pendingStop) {
            this.recorder.stateSubject.emit(Boolean.TRUE);
        }
    }
}
