/*
 * Runnable that records an event for the manager by submitting a SessionRecordCommand on the
 * storage executor.
 */
package session;

import storage.SessionRecordCommand;

public final class SessionRecordTask implements Runnable {
    public final SessionManager owner;
    public final String sessionId;
    public final long timestamp;
    public final int eventType;

    public SessionRecordTask(SessionManager sessionManager, long timestamp) {
        this.owner = sessionManager;
        // This constructor always stores a null session id and event type 1.
        this.sessionId = null;
        this.timestamp = timestamp;
        this.eventType = 1;
    }

    /**
     * The submitted command's result is cast to Integer and unboxed, then discarded.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        ((Integer) this.owner.storage.executor.submit(new SessionRecordCommand(this.eventType, this.timestamp, this.sessionId), 0)).intValue();
    }
}
