/*
 * Runnable that applies a SessionTerminationUpdate to one session id through the session mapper's
 * helper. It always uses type 1 and a null tag. The integer result, which defaults to 0, is
 * discarded.
 */
package sessions;

import app.session.SessionMapper2;
import app.session.SessionTerminationUpdate;

public final class SessionSyncTask implements Runnable {
    public final SessionStoreManager session;
    public final String tag;
    public final long sessionId;
    public final int sessionType;

    public SessionSyncTask(SessionStoreManager sessionStoreManager, long j) {
        this.session = sessionStoreManager;
        this.tag = null;
        this.sessionId = j;
        this.sessionType = 1;
    }

    @Override
    public final void run() {
        SessionMapper2 sessionMapper = this.session.sessionStore;
        String str = this.tag;
        long j = this.sessionId;
        int i = this.sessionType;
        ((Integer) sessionMapper.helper.runOrDefault(new SessionTerminationUpdate(i, j, str), 0)).intValue();
    }
}
