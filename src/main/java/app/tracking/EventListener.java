package app.tracking;

/**
 * Callback with no arguments; listeners learn only that the event happened.
 */
public interface EventListener {
    void onEvent();
}
