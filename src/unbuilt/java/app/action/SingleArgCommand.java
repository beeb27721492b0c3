/*
 * Packages an event context and an int index as a listener action; invoke casts the received
 * listener to PlayerControl and calls onSingleArg on it.
 */
package app.action;

public final class SingleArgCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final int index;

    public SingleArgCommand(PlayerControl.EventContext target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onSingleArg();
    }
}
