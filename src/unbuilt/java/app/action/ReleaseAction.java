/*
 * Event carrying a step, a SourceGroup and a Selections object. Invoking it casts the argument to
 * PlayerControl and calls onReleased(), so any other argument type throws ClassCastException.
 */
package app.action;

import app.media.SourceGroup;

import selection.Selections;

import util.Listeners;

public final class ReleaseAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final SourceGroup source;
    public final Selections listener;

    public ReleaseAction(PlayerControl.EventInfo step, SourceGroup source, Selections listener) {
        this.step = step;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object playerRef) { ((PlayerControl) playerRef).onReleased(); }
}
