/*
 * Holds the process-wide screen recording state and drives start and stop. start marks core
 * settings not idle, picks the video file and subscribes a floating button, creating it on first
 * use with this as its callback. stop tears the button down, restores idle, notifies the listener
 * when c_2.c() is non-null, emits false on stateSubject and clears pendingStop. Results go out on
 * the lifecycle event bus as RecordingResult: type 2 from publishResult, and type 1 with a stop
 * reason from stopWithReason.
 */
package app.recording;

import android.net.Uri;

import app.ixredex.DefaultFileReadTask;

import files.LifecycleEventReporter;

import floatingbutton.VideoRecordingFab;

import settings.CoreSettings;

import subjects.EventSubject;

import ui.Listener;

public final class ScreenRecorder implements VideoRecordingFab.RecordingCallback
{
    public static ScreenRecorder instance;
    public final EventSubject stateSubject;
    public DefaultFileReadTask videoFile;
    public boolean active;
    public VideoRecordingFab fab;
    public boolean pendingStop;
    
    public ScreenRecorder() {
        this.active = false;
        this.pendingStop = false;
        this.stateSubject = new EventSubject<>();
    }
    
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ScreenRecorder getInstance() {
        if (ScreenRecorder.instance == null) {
            ScreenRecorder.instance = new ScreenRecorder();
        }
        return ScreenRecorder.instance;
    }
    
    public final void publishResult() {
        // The URI is null when no file task is set or its file is null.
        LifecycleEventReporter.getEventBus().post(new RecordingResult(2, (this.videoFile != null && this.videoFile.file != null) ? Uri.fromFile(this.videoFile.file) : null));
    }
    
    public final void start() {
        CoreSettings.getInstance().idle.set(false);
        this.videoFile = DefaultFileReadTask.INSTANCE;
        if (this.fab == null) {
            this.fab = new VideoRecordingFab(this);
        }
        this.fab.subscribe();
    }
    
    public final void stop() {
        if (this.fab != null) {
            this.fab.destroy();
        }
        CoreSettings.getInstance().idle.set(true);
        if (com.instabug.library.c_2.c() != null) {
            Listener.notifyStopped(com.instabug.library.c_2.c());
        }
        this.stateSubject.emit(Boolean.FALSE);
        this.pendingStop = false;
    }
    
    public final void stopWithReason(final int stopReason) {
        if (this.active) {
            // Does nothing unless active; the result is posted before stop runs, with the same
            // null rule for the URI as publishResult.
            final RecordingResult recordingResult = new RecordingResult(1, (this.videoFile != null && this.videoFile.file != null) ? Uri.fromFile(this.videoFile.file) : null);
            recordingResult.stopReason = stopReason;
            LifecycleEventReporter.getEventBus().post(recordingResult);
            this.stop();
        }
    }
}
