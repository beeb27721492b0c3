/*
 * Dismiss button click: clears the owner's subscription, dismisses with true, and tells the reply
 * flow, when there is one, that the popup was dismissed.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ReplyPopup owner;

    public DismissClickListener(ReplyPopup owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        this.owner.subscription = null;
        this.owner.dismiss(true);
        ReplyFlow flow = this.owner.replyFlow;
        if (flow != null) {
            flow.onDismiss();
        }

    }
}
