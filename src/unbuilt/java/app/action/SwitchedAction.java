/*
 * Event carrying a step, an index and a mode. Invoked on a PlayerControl, mode 0 calls
 * onSwitched(); any other mode calls onSwitchStarted() followed by onSwitchCompleted().
 */
package app.action;

import util.Listeners;

public final class SwitchedAction implements Listeners.Event {
    public final PlayerControl.EventInfo step;
    public final int index;
    public final int mode;

    /**
     * The mode comes last in the parameter list, after step and index, although it is assigned
     * first.
     */
    public SwitchedAction(PlayerControl.EventInfo step, int index, int mode) {
        this.mode = mode;
        this.step = step;
        this.index = index;
    }

    @Override
    public final void invoke(Object playerRef) {
        switch (mode) {
            case 0: {
                ((PlayerControl) playerRef).onSwitched();
                return;
            }
            default: {
                PlayerControl player = (PlayerControl) playerRef;
                player.onSwitchStarted();
                player.onSwitchCompleted();
            }
        }
    }
}
