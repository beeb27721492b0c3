/*
 * Event carrying a step and an immediate flag. Invoking it casts the argument to PlayerControl and
 * calls onStop().
 */
package app.action;

import util.Listeners;

public final class StopAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final boolean immediate;

    public StopAction(PlayerControl.EventInfo step, boolean immediate) {
        this.step = step;
        this.immediate = immediate;
    }

    @Override
    public final void invoke(Object playerRef) { ((PlayerControl) playerRef).onStop(); }
}
