/*
 * Shared, lazily created bus for SessionState values; getInstance locks the class, so concurrent
 * first calls create a single instance.
 */
package app.events2;

import com.instabug.library.model.session.SessionState;

public final class SessionStateEventBus extends EventBus<SessionState> {

    public static SessionStateEventBus instance;

    synchronized public static SessionStateEventBus getInstance() {
        if (instance == null) {
            instance = new SessionStateEventBus();
        }
        return instance;
    }
}
