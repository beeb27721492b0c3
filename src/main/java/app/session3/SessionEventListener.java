/*
 * Callback contract for changes to a session count, a duration and an enabled flag.
 */
package app.session3;

public interface SessionEventListener {
    void onCountChanged(int count);
    void onDurationChanged(long duration);
    void onEnabledChanged(boolean enabled);
}
