/*
 * Callback interface notified with two Session values when a new session starts.
 */
package session;

import model.Session;

public interface SessionStartListener {
    void onNewSessionStarted(Session session, Session session2);
}
