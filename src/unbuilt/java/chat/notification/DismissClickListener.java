/*
 * On a dismiss tap, clears the controller's pending task, dismisses with true, then sends a read
 * receipt through the reply handler when one is set.
 */
package chat.notification;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ExplorePublicRoomsUpsellBaseModel controller;

    public DismissClickListener(ExplorePublicRoomsUpsellBaseModel controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.pendingTask = null;
        controller.dismiss(true);
        if (controller.replyHandler != null) {
            controller.replyHandler.sendReply();
        }
    }
}
