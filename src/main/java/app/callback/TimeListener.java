/*
 * Declares a callback that receives a millisecond count on each tick.
 */
package app.callback;

public interface TimeListener {
    void onTick(long millisUntilFinished);
}
