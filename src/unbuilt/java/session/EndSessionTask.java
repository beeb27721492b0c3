/*
 * Ends the session that the manager currently holds. It clears the manager's pending task and
 * builds a closed copy of the session record with a measured duration and the given index. It then
 * drops the manager's reference under the manager's lock and queues the copy on the manager's
 * background executor, plus a callback on the reporting manager's executor. With no active session
 * it only logs a warning.
 */
package session;

import dispatch.CallbackWrapper;
import reporting.ReportingManager;
import reporting.ReportingManagerImpl;
import records.SessionRecord;
import work.SessionTaskWrapper;
import app.service.ServiceLocator;

import java.util.concurrent.TimeUnit;

public final class EndSessionTask extends Object {
    public final SessionManager owner;
    public final int sessionIndex;

    /**
     * Closes the current session with its measured duration, then hands the closed record to the
     * background executor and the reporting manager.
     */
    public final void endSession() {
        SessionManager manager = this.owner;
        // Cleared before the null check, so it is reset whether or not a session is active.
        manager.pendingTask = null;
        SessionRecord current = manager.getCurrentSession();
        if (current != null) {
            long startNanos = current.startNanos;
            // Elapsed monotonic time since the session started: a start of 1,000,000 ns and a
            // current reading of 3,500,000 ns give 2,500,000 ns, or 2,500 µs.
            long durationInMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
            String sessionId = current.sessionId;
            // Every other field is carried over unchanged; only the duration and the index differ
            // from the current record.
            SessionRecord ended = new SessionRecord(sessionId, current.startTime, current.appState, current.deviceId, current.endReason, durationInMicros, current.eventCount, current.startNanos, this.sessionIndex);
            SessionManager lockOwner = this.owner;
            // Locking on the manager matches its synchronized getCurrentSession, so readers there
            // see either the old record or null.
            synchronized (lockOwner) {
                lockOwner.currentSession = null;
            }
            this.owner.backgroundExecutor.execute(new SessionTaskWrapper(this, ended, 1));
            ReportingManager reportingManager = ServiceLocator.getReportingManager();
            // Reporting is skipped when no reporting manager is registered.
            if (reportingManager != null) {
                ReportingManagerImpl reportingImpl = (ReportingManagerImpl) reportingManager;
                reportingImpl.executor.execute(new CallbackWrapper(reportingImpl, sessionId, 6));
            }
            this.owner.logger.info("Ending session #" + sessionId);
        } else {
            this.owner.logger.warn("Attempted to end session without calling start");
        }
    }

    public EndSessionTask(SessionManager owner, int sessionIndex) {
        this.owner = owner;
        this.sessionIndex = sessionIndex;
    }
}
