/*
 * Declares four callbacks an observer of generic items receives about changes and emptying.
 */
package app.assets;

public interface CacheListener<T> {

    void onAdded(T item);
    void onReplaced(T replaced, T replacement);
    void onRemoved(T item);
    void onEmpty();
}
