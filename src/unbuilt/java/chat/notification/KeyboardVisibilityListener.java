package chat.notification;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Infers soft keyboard visibility from how much of the window the visible frame leaves uncovered.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ExplorePublicRoomsUpsellBaseModel controller;
    public final Activity activity;

    public KeyboardVisibilityListener(ExplorePublicRoomsUpsellBaseModel controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;
        // A gap above 15% of the root height counts as a keyboard; on a 2000 px screen that is
        // more than 300 px, larger than a typical navigation bar.
        if (keypadHeight > screenHeight * 0.15) {
            controller.keyboardShown = true;
        } else {
            controller.keyboardShown = false;
            // relocate the overlay view after the activity keyboard is hidden
            if (controller.shouldRelocate && !controller.relocated) {
                ExplorePublicRoomsUpsellBaseModel.relocate(controller);
            }
        }
    }
}
