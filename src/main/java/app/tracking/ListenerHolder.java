package app.tracking;

/**
 * Pairs listener registration with notification; the interface fixes no order or thread.
 */
public interface ListenerHolder {
    void addListener(EventListener eventListener);

    void notifyEvent();
}
