/*
 * Packages an event context and a float as a listener action; invoke casts the received listener
 * to PlayerControl and calls onFloatArg on it.
 */
package app.action;

public final class FloatArgCommand implements app.listener.ListenerNotifier.Action {
    public final PlayerControl.EventContext target;
    public final float index;

    public FloatArgCommand(PlayerControl.EventContext target, float index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onFloatArg();
    }
}
