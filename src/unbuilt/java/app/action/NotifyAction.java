/*
 * Event carrying a step and a force flag. Invoking it on a PlayerControl calls notifyChanged() and
 * then onNotified(), in that order.
 */
package app.action;

import util.Listeners;

public final class NotifyAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final boolean force;

    public NotifyAction(PlayerControl.EventInfo step, boolean force) {
        this.step = step;
        this.force = force;
    }

    @Override
    public final void invoke(Object playerRef) {
        PlayerControl player = (PlayerControl) playerRef;
        player.notifyChanged();
        player.onNotified();
    }
}
