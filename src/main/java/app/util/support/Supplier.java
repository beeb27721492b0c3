/*
 * Yields a value of type T on each call to get, which takes no arguments.
 */
package app.util.support;

public interface Supplier<T> {

    T get();
}
