/*
 * Callback contract for activity lifecycle and timing events: per-activity steps from creation to
 * destruction, most of them stamped with a timestamp, plus app-level foreground, background and
 * session start and end notices that carry no activity. Trace and interaction callbacks receive a
 * start and end time pair; one variant also carries a trace name, and another an event name.
 */
package app.events;

import android.app.Activity;

public interface ActivityListener {
    void onActivityCreated(Activity activity, long timestamp);

    void onActivityDestroyed(Activity activity);

    void onActivityFocused(Activity activity, long timestamp);

    void onActivityInteractive(Activity activity, long startTime, long endTime);

    void onActivityLoaded(Activity activity, long timestamp);

    void onActivityPaused(Activity activity, long timestamp);

    void onActivityResumed(Activity activity, long timestamp);

    void onActivityStarted(Activity activity, long timestamp);

    void onActivityStopped(Activity activity, long timestamp);

    void onActivityTrace(Activity activity, long timestamp);

    void onAppBackground();

    void onAppForeground();

    void onEventNamed(Activity activity, long timestamp, String eventName);

    void onNamedTraceEnd(Activity activity, String traceName, long startTimeUs, long endTimeUs);

    void onSessionEnd();

    void onSessionStart();

    void onTraceEnd(Activity activity, long startTime, long endTime);

    void onTraceStart(Activity activity, long startTime, long endTime);
}
