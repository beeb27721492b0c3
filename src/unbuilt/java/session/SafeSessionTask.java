/*
 * Runnable that builds a ChannelState around itself and executes it, sending any exception to the
 * manager's error handler so it does not escape the executing thread.
 */
package session;

import model.Session;
import errors.ErrorHandler;
import app.media.CompositeCallback;

public final class SafeSessionTask implements Runnable {

    public final SessionManager owner;
    public final Session session;

    @Override
    public final void run() {
        final CompositeCallback callbacks = this.owner.callbacks;
        // The state receives this task, which carries both the manager and the session.
        ChannelState state = new ChannelState(this);
        try {
            state.execute();
        } catch (Exception ex) {
            ((ErrorHandler) callbacks.handler).report(ex);
        }
    }

    public SafeSessionTask(SessionManager manager, Session session) {
        this.owner = manager;
        this.session = session;
    }
}
