/*
 * Callback contract for activity lifecycle and tracking events, carrying activity references,
 * timestamps and progress values.
 */
package app.ui.callbacks;

import android.app.Activity;

public interface ActivityCallbacks {
    void onStop();

    void onTrack(Activity activity, String name, String value, long startTime, long endTime);

    void onResume(Activity activity, long time);

    void onStart();

    void onDismiss(long time);

    void onProgress(int x, long time);
}
