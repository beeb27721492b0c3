/*
 * Event carrying a step, a flag and a count. Invoking it casts the argument to PlayerControl and
 * calls activate(), so any other argument type throws ClassCastException.
 */
package app.action;

import util.Listeners;

public final class ActivateAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final boolean flag;
    public final int count;

    public ActivateAction(PlayerControl.EventInfo step, boolean flag, int count) {
        this.step = step;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void invoke(Object playerRef) { ((PlayerControl) playerRef).activate(); }
}
