/*
 * Packages an event context and two ints as a listener action; invoke casts the received listener
 * to PlayerControl and calls onIntPair on it, with no arguments.
 */
package app.action;

public final class IntPairCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;
    public final int value;

    public IntPairCommand(PlayerControl.EventContext target, int index, int value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onIntPair();
    }
}
