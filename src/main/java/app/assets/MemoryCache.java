/*
 * Abstract cache base that holds only a mutable name and a final, initially empty raw list;
 * subclasses implement put, get, clear, values and getTtl.
 */
package app.assets;

import java.util.ArrayList;
import java.util.List;

public abstract class MemoryCache<K, V> {

    public String name;
    public final ArrayList items;

    public MemoryCache(String name) {
        this.name = name;
        this.items = new ArrayList<>();
    }

    // the capacity argument is not used
    public MemoryCache(String name, int initialCapacity) {
        this.name = name;
        this.items = new ArrayList<>();
    }

    public abstract long getTtl();

    public abstract V put(K key, V value);

    public abstract V get(K key);

    public abstract void clear();

    public abstract List<V> values();
}
