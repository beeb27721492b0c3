/*
 * Callbacks reporting a changed enabled flag and a new count.
 */
package app.listeners;

public interface StateListener {

    void onEnabledChanged(boolean isCurrentlyEnabled);
    void onCountChanged(int newCount);
}
