/*
 * Event carrying a step and a FormatInfo. Invoking it on a PlayerControl runs two player callbacks
 * in a fixed order.
 */
package app.action;

import app.text.FormatInfo;

import util.Listeners;

public final class ClearAndRefreshAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final FormatInfo format;

    public ClearAndRefreshAction(PlayerControl.EventInfo step, FormatInfo format) {
        this.step = step;
        this.format = format;
    }

    @Override
    public final void invoke(Object playerRef) {
        PlayerControl player = (PlayerControl) playerRef;
        // The clear callback runs first and the refresh second. An argument that is not a
        // PlayerControl fails at the cast before either one runs.
        player.onFormatCleared();
        player.refreshFormat();
    }
}
