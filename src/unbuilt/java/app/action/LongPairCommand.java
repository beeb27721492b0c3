/*
 * Packages an event context, an int and two longs as a listener action; invoke casts the received
 * listener to PlayerControl and calls onLongPair on it.
 */
package app.action;

public final class LongPairCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;
    public final long secondValue;
    public final long first;

    /**
     * The constructor takes first before secondValue, the reverse of the field declaration order.
     */
    public LongPairCommand(PlayerControl.EventContext target, int index, long first, long secondValue) {
        this.target = target;
        this.index = index;
        this.first = first;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onLongPair();
    }
}
