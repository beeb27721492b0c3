/*
 * On every global layout, estimates the keyboard height from the visible display frame and updates
 * the owner's keyboard flag. When the keyboard is closed and a show is pending but has not
 * happened, the popup is shown at once.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public final ReplyPopup owner;
        public final Activity activity;

    public KeyboardLayoutListener(ReplyPopup owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }
    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();
        this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = this.activity.getWindow().getDecorView().getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1400 give 600, which is above
        // 300, so the keyboard counts as open; a bottom of 1900 gives 100, so it counts as closed.
        int keyboardHeight = screenHeight - r.bottom;
        // more than 15% of the screen covered is taken as an open keyboard
        if ((double) keyboardHeight > (double) screenHeight * 0.15D) {
            this.owner.keyboardVisible = true;
        } else {
            this.owner.keyboardVisible = false;
            if (this.owner.pendingShow && !this.owner.shown) {
                ReplyPopup.showNow(this.owner);
            }
        }
    }
}
