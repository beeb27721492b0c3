/*
 * Generic single-method callback that runs and returns a value of type T.
 */
package app.callback2;

@FunctionalInterface
public interface ValueTask<T> {
    T run();
}
