/*
 * Moves the popup view to a y equal to MiscUtils.getScreenHeight, so its top edge sits at the
 * bottom of the screen, then binds the notification to the owner. The binding runs even when the
 * view is gone.
 */
package app.ui;

import android.view.View;

import app.notification.NotificationData;
import app.util4.MiscUtils;

import java.lang.ref.Reference;

public final class SetYRunnable  implements Runnable{
    public final ReplyPopup owner;
    public final NotificationData target;

    public SetYRunnable(ReplyPopup owner, NotificationData target) {
        this.owner = owner;
        this.target = target;
    }
    @Override
    public final void run() {
        Reference viewRef = this.owner.viewRef;
        View view = viewRef != null ? (View) viewRef.get() : null;
        if (view != null) {
            view.setY(MiscUtils.getScreenHeight(com.instabug.library.c_2.c()));
        }

        ReplyPopup.bind(this.owner, this.target);
    }
}
