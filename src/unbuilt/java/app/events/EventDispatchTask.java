/*
 * A Runnable that, when run, hands the notification captured at construction to the current event
 * listener, if one exists.
 */
package app.events;

import notifications.Notification2;

import services.ServiceRegistry;

public final class EventDispatchTask implements Runnable {

    public final Notification2 notification;

    public EventDispatchTask(Notification2 notification2) {
        this.notification = notification2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Notification2 notification2 = this.notification;
        // The listener is looked up when the task runs, not at construction, so whichever listener
        // is registered at that moment receives the notification.
        EventListener eventListener = ServiceRegistry.getEventListener();
        if (eventListener != null) {
            eventListener.dispatch(notification2);
        }
    }
}
