/*
 * Supplies a value from execute(), which may throw reflection access or missing-field exceptions.
 */
package app.function;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T execute() throws IllegalAccessException, NoSuchFieldException;
}
