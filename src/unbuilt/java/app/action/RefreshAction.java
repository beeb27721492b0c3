/*
 * Event carrying a step and a FormatInfo. Invoking it on a PlayerControl calls onFormatApplied()
 * and then refreshFormat().
 */
package app.action;

import app.text.FormatInfo;

import util.Listeners;

public final class RefreshAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final FormatInfo format;

    public RefreshAction(PlayerControl.EventInfo step, FormatInfo format) {
        this.step = step;
        this.format = format;
    }

    @Override
    public final void invoke(Object playerRef) {
        PlayerControl player = (PlayerControl) playerRef;
        // Same pairing as the clear-and-refresh event, but the applied callback runs before the
        // refresh instead of the cleared one.
        player.onFormatApplied();
        player.refreshFormat();
    }
}
