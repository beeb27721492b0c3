/*
 * Single no-argument completion callback, held by PendingAction as its callback.
 */
package survey;

public interface Callback2 {
    void onDone();
}
