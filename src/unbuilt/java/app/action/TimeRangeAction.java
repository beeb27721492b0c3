/*
 * Event carrying a step, a tag and a start/end pair. Its mode picks between a begin sequence of
 * PlayerControl callbacks (mode 0) and an end sequence (any other mode).
 */
package app.action;

import util.Listeners;

public final class TimeRangeAction implements Listeners.Event {
    public final int mode;
    public final PlayerControl.EventInfo step;
    public final String tag;
    public final long start;
    public final long end;

    public TimeRangeAction(PlayerControl.EventInfo step, String tag, long start, long end, int mode) {
        this.mode = mode;
        this.step = step;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object player) {
        switch (mode) {
            case 0: {
                PlayerControl ctrl = (PlayerControl) player;
                // Begin order: onRangeBegin, then onRangeStarted, then onRangeUpdated.
                ctrl.onRangeBegin();
                ctrl.onRangeStarted();
                ctrl.onRangeUpdated();
                return;
            }
            default: {
                PlayerControl ctrl = (PlayerControl) player;
                // The end order mirrors it: onRangeEnd, then onRangeEnded, then the same closing
                // onRangeUpdated call.
                ctrl.onRangeEnd();
                ctrl.onRangeEnded();
                ctrl.onRangeUpdated();
            }
        }
    }
}
