/*
 * Receives activity-attach notices and screen changes named by a class-name string.
 */
package app.events;

import android.app.Activity;

public interface ScreenListener {
    void onActivityAttached(Activity activity);

    void onScreenChanged(String screenFqcn);
}
