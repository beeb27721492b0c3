/*
 * Event carrying a step and an enabled flag. Invoking it casts the argument to PlayerControl and
 * calls onEnabledChanged().
 */
package app.action;

import util.Listeners;

public final class EnableAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final boolean enabled;

    public EnableAction(PlayerControl.EventInfo step, boolean enabled) {
        this.step = step;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object playerRef) { ((PlayerControl) playerRef).onEnabledChanged(); }
}
