/*
 * When the received state is DISABLED, drops the owner's subscription, dismisses the popup with
 * true and notifies the reply flow if one is set; any other state is ignored.
 */
package app.ui;

import app.functions.EventConsumer;

import com.instabug.library.InstabugState;

public final  class DisabledStateListener implements EventConsumer{
    public final ReplyPopup owner;
    public DisabledStateListener(ReplyPopup owner) {
        this.owner = owner;
    }
    @Override
    public final void accept(Object state) {
        if (((InstabugState) state) == InstabugState.DISABLED) {
            this.owner.subscription = null;
            this.owner.dismiss(true);
            ReplyFlow flow = this.owner.replyFlow;
            if (flow != null) {
                flow.onDismiss();
            }
        }
    }
}
