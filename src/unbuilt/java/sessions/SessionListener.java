/*
 * Notified with the previous and the current session data when a new session starts.
 */
package sessions;

import sessionmodel.SessionData;

public interface SessionListener {
    void onNewSessionStarted(SessionData previous, SessionData current);
}
