/*
 * Packages an event context and an int index as a listener action; invoke casts the received
 * listener to PlayerControl and calls onBoolArg on it.
 */
package app.action;

public final class BoolArgCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;

    public BoolArgCommand(PlayerControl.EventContext target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onBoolArg();
    }
}
