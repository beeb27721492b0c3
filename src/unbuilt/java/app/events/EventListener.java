/*
 * Callbacks for dispatching notifications, for start and stop, and for updates that carry a
 * listener.
 */
package app.events;

import notifications.Notification2;

import app.activity.state.Listener;

public interface EventListener {

    void dispatch(Notification2 notification2);

    void onStart();

    void onStop();

    void onUpdate(Listener listener);
}
