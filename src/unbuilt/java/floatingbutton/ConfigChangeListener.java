/*
 * Keeps a VideoRecordingFab in place across keyboard and configuration changes. A keyboard change
 * moves the button out of the keyboard's way or back to its normal place, and reopens controls
 * that were visible. A configuration event tears the button down and shows it again, sized to the
 * new screen.
 */
package floatingbutton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import app.defaults.ConfigListener;
import app.events2.ConfigurationEventBus;
import fragment.lifecycle.ActivityTracker;
import reactive.EventConsumer;

public final class ConfigChangeListener implements EventConsumer<ConfigurationEventBus>, ConfigListener {
    public final VideoRecordingFab controller;

    public ConfigChangeListener(VideoRecordingFab owner) {
        controller = owner;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Stored first so FloatingButtonView.snapToEdge picks targets that account for the
        // keyboard.
        controller.keyboardOpen = visible;
        if (visible) {
            Activity activity = null;
            if (controller.activityRef != null) {
                activity = (Activity) controller.activityRef.get();
            }
            if (activity != null && controller.fab != null) {
                int kbHeight = controller.getKeyboardHeight(activity);
                int[] loc = new int[]{0, 0};
                controller.fab.getLocationOnScreen(loc);
                int x = loc[0];
                int y = loc[1];
                int wtop = controller.windowTop;
                // A button already at windowTop stays there; otherwise its y becomes the keyboard
                // height value, and x is kept.
                if (y == wtop) y = wtop;
                else y = kbHeight;
                controller.fab.moveTo(x, y);
            }
        } else {
            controller.updatePosition();
        }
        if (controller.controlsVisible) {
            controller.showControls();
        }
    }

    @Override
    public final void accept(ConfigurationEventBus event) {
        Activity activity;
        Configuration config = event.configuration;
        // Ignored when the event has no configuration or no activity is current.
        if (config != null && (activity = ActivityTracker.INSTANCE.getCurrentActivity()) != null) {
            controller.detach();
            controller.hideHint();
            controller.layoutParams = null;
            Context context = activity.getApplicationContext();
            // Converts dp to pixels, e.g. 360 dp at density 3.0 gives 1080; the width goes into
            // fabUnused and the height into screenHeight, and show then reuses both.
            controller.fabUnused = (int) (config.screenWidthDp * context.getResources().getDisplayMetrics().density);
            context = activity.getApplicationContext();
            controller.screenHeight = (int) (config.screenHeightDp * context.getResources().getDisplayMetrics().density);
            controller.show(activity, controller.fabUnused, controller.screenHeight);
        }
    }
}
