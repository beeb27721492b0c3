/*
 * Counts started activities to detect when the app comes to and leaves the foreground, and
 * enqueues session start and end events on RecordHandler. A start is armed when the count goes
 * from 0 to 1 and is emitted on the next resume while the count is still 1. An end is emitted when
 * the count falls back to 0 while the app still reports being in the foreground, and also when the
 * system reports that the UI was hidden.
 */
package app.session3;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.instabug.library.AppContextProvider;
import com.instabug.library.sessionV3.manager.RecordHandler;

import sessions.SessionEndEvent;
import sessions.SessionStartEvent;

import util.AppStateHelper;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static int startedActivityCount = 0;

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Set between the first start and its resume, so a start event is enqueued once per arrival in
     * the foreground and not on every resume.
     */
    private boolean sessionStartPending = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivityCount == 1) {
            sessionStartPending = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (startedActivityCount == 1 && sessionStartPending) {
            sessionStartPending = false;
            RecordHandler.INSTANCE.enqueueEvent(new SessionStartEvent());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // For example, while moving between two activities the count goes 1, 2, 1, so it never
        // reaches 0 and no end event is sent.
        if (--startedActivityCount == 0) {
            Context context = AppContextProvider.getContext();
            if (context != null && AppStateHelper.isAppInForeground(AppContextProvider.getContext())) {
                RecordHandler.INSTANCE.enqueueEvent(new SessionEndEvent());
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN is the level the system reports when the app's UI is no longer
        // visible.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            RecordHandler.INSTANCE.enqueueEvent(new SessionEndEvent());
        }
    }
}
