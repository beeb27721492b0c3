/*
 * Generic interface with no methods; it only tags a type with a type parameter.
 */
package app.util.support;

public interface Marker<T> {
}
