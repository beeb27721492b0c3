/*
 * Reacts to session state events. On FINISH, when c_2.c() is non-null, it checks whether
 * ScreenRecordingService is running in the foreground and, only then, calls the service's b().
 */
package app.recording;

import android.app.ActivityManager;

import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.model.session.SessionState;

import reactive.EventConsumer;

public final class ServiceStopListener implements EventConsumer
{
    public final ScreenRecordingService service;

    public ServiceStopListener(final ScreenRecordingService service) {
        this.service = service;
    }

    @Override
    public final void accept(final Object event) {
        final SessionState sessionState = (SessionState) event;
        if (com.instabug.library.c_2.c() != null && sessionState == SessionState.FINISH) {
            // "activity" is the ACTIVITY_SERVICE key; a null manager leaves running false, so b()
            // is not called.
            final ActivityManager activityManager = (ActivityManager)this.service.getApplicationContext().getSystemService("activity");
            boolean running = false;
            if (activityManager != null) {
                // Stops only when the recording service runs in the foreground
                for (final ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    // Matches on the fully qualified class name; the Integer.MAX_VALUE limit asks
                    // for every running service.
                    if (ScreenRecordingService.class.getName().equals(info.service.getClassName()) && info.foreground) {
                        running = true;
                        break;
                    }
                }
            }
            if (running) {
                this.service.b();
            }
        }
    }
}
