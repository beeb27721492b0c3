/*
 * Declares one no-argument hook, onDone, that implementers supply for completion notification.
 */
package app.core;

public interface Callback {
    void onDone();
}
