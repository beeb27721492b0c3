/*
 * On each activity RESUMED event, when the a_2 recorder's b() returns true and recording is not
 * blocked, calls its d() and schedules a BackgroundTask with argument 3.
 */
package app.recording;

import android.os.Handler;

import app.background.BackgroundTask;

import com.instabug.library.tracking.ActivityLifeCycleEvent;

import reactive.EventConsumer;

import sessions2.FeatureConfigManager;

public final class ResumeListener implements EventConsumer
{
    public final com.instabug.library.internal.video.a_2 videoRecorder;

    public ResumeListener(final com.instabug.library.internal.video.a_2 videoRecorder) {
        this.videoRecorder = videoRecorder;
    }

    @Override
    public final void accept(final Object event) {
        if (ActivityLifeCycleEvent.RESUMED == (ActivityLifeCycleEvent) event && this.videoRecorder.b() && !FeatureConfigManager.getInstance().isRecordingBlocked()) {
            this.videoRecorder.d();
            // new Handler() binds to the calling thread's Looper, so the task runs on that thread
            // 700 ms later.
            new Handler().postDelayed(new BackgroundTask(3), 700L);
        }
    }
}
