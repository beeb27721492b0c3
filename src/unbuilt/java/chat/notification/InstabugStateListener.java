/*
 * Closes the notification when a state event is DISABLED: clears the pending task, dismisses with
 * true and, if a reply handler exists, records the message as read; other states do nothing.
 */
package chat.notification;

import com.instabug.library.InstabugState;

import rx.EventConsumer;

public final class InstabugStateListener implements EventConsumer {
    public final ExplorePublicRoomsUpsellBaseModel owner;

    @Override
    public final void accept(Object event) {
        if ((InstabugState) event == InstabugState.DISABLED) {
            owner.pendingTask = null;
            owner.dismiss(true);
            if (owner.replyHandler != null) {
                owner.replyHandler.sendReply();
            }
        }
    }

    public InstabugStateListener(ExplorePublicRoomsUpsellBaseModel owner) {
        this.owner = owner;
    }
}
