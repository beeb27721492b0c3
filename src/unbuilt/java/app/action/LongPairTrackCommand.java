/*
 * Packages an event context, an int and two longs as a listener action; invoke casts the received
 * listener to PlayerControl and calls onLongPairTrack on it.
 */
package app.action;

public final class LongPairTrackCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;
    public final long value;
    public final long secondValue;

    /**
     * Arguments are stored in the same order they are passed.
     */
    public LongPairTrackCommand(PlayerControl.EventContext target, int index, long value, long secondValue) {
        this.target = target;
        this.index = index;
        this.value = value;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onLongPairTrack();
    }
}
