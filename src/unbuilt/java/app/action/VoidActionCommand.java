/*
 * Holds three untyped objects as a listener action; invoke casts the received listener to
 * PlayerControl and calls onVoidAction on it.
 */
package app.action;

public final class VoidActionCommand implements app.listener.ListenerNotifier.Action {
    public final Object target;
    public final Object index;
    public final Object value;

    public VoidActionCommand(Object target, Object index, Object value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onVoidAction();
    }
}
