/*
 * Listener action carrying an event context, an int and two e_2 values; invoke casts the listener
 * to PlayerControl and fires a fixed pair of track callbacks on it.
 */
package app.action;

public final class ExoTrackCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext index;
    public final int second;
    public final com.google.android.exoplayer2.x_2.e_2 value;
    public final com.google.android.exoplayer2.x_2.e_2 otherValue;

    public ExoTrackCommand(PlayerControl.EventContext index, int second, com.google.android.exoplayer2.x_2.e_2 value, com.google.android.exoplayer2.x_2.e_2 otherValue) {
        this.index = index;
        this.second = second;
        this.value = value;
        this.otherValue = otherValue;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException when the notifier hands over anything other than a
        // PlayerControl.
        PlayerControl listener = (PlayerControl) obj;
        // onTrackStart always runs before onTrackEnd within one invoke, on the same listener
        // object.
        listener.onTrackStart();
        listener.onTrackEnd();
    }
}
