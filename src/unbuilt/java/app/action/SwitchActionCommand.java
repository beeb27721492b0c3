/*
 * Listener action whose int flag selects which of two PlayerControl callbacks invoke calls; the
 * two object fields are only stored.
 */
package app.action;

public final class SwitchActionCommand implements app.listener.ListenerNotifier.Action {
    public final Object prefs;
    public final Object key;
    public final int values;

    public SwitchActionCommand(Object prefs, Object key, int values) {
        this.values = values;
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 selects onSwitchPrimary; any other value, such as 1 or -1, goes to
        // onSwitchSecondary.
        switch (this.values) {
            case 0:
                ((PlayerControl) obj).onSwitchPrimary();
                return;
            default:
                ((PlayerControl) obj).onSwitchSecondary();
                return;
        }
    }
}
