/*
 * Single-method callback that runs an action and returns nothing.
 */
package app.callback2;

@FunctionalInterface
public interface VoidTask {
    void run();
}
