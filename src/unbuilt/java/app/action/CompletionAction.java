/*
 * Event that bundles a step, an IdGenerator, a LoadInfo, an IOException and a retry flag. Its
 * invoke() calls onLoadError() on the PlayerControl it is given.
 */
package app.action;

import app.media.IdGenerator;
import app.media.LoadInfo;

import java.io.IOException;

import util.Listeners;

public final class CompletionAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final IdGenerator idGenerator;
    public final LoadInfo info;
    public final IOException error;
    public final boolean retry;

    /**
     * All five values are stored as passed, with no null checks.
     */
    public CompletionAction(PlayerControl.EventInfo step, IdGenerator idGenerator, LoadInfo info,
                     IOException error, boolean retry) {
        this.step = step;
        this.idGenerator = idGenerator;
        this.info = info;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public final void invoke(Object playerRef) { ((PlayerControl) playerRef).onLoadError(); }
}
