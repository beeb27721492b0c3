/*
 * Holds three untyped objects as a listener action; invoke fires three PlayerControl callbacks in
 * sequence on the received listener.
 */
package app.action;

public final class TripleActionCommand implements app.listener.ListenerNotifier.Action {
    public final Object index;
    public final Object second;
    public final Object value;

    public TripleActionCommand(Object index, Object second, Object value) {
        this.index = index;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerControl actionSession = (PlayerControl) obj;
        // The order is fixed: onTripleStart, onTripleMiddle, then onSequenceEnd, which
        // StringSetPrefWriter also calls last.
        actionSession.onTripleStart();
        actionSession.onTripleMiddle();
        actionSession.onSequenceEnd();
    }
}
