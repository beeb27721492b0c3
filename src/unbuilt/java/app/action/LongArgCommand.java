/*
 * Packages an event context, an int and a long as a listener action; invoke casts the received
 * listener to PlayerControl and calls onLongArg on it.
 */
package app.action;

public final class LongArgCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;
    public final long value;

    public LongArgCommand(PlayerControl.EventContext target, int index, long value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onLongArg();
    }
}
