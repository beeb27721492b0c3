/*
 * Holds two untyped objects as a listener action; invoke casts the listener to PlayerControl and
 * calls onSimpleAction on it.
 */
package app.action;

public final class SimpleActionCommand implements app.listener.ListenerNotifier.Action {
    public final Object target;
    public final Object index;

    public SimpleActionCommand(Object target, Object index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerControl) obj).onSimpleAction();
    }
}
