/*
 * Keeps one shared pool instance holding a raw-typed concurrent map and a reference queue for
 * BufferRecycler references, both empty when built.
 */
package app.text;

import com.fasterxml.jackson.core.util.BufferRecycler;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class CharArrayPool {

    /**
     * The nested holder class is initialized only on first access to INSTANCE, so the shared pool
     * is created then.
     */
    public static final class Holder {
        public static final CharArrayPool INSTANCE = new CharArrayPool();
    }

    public final ConcurrentHashMap pool;

    public final ReferenceQueue<BufferRecycler> referenceQueue;

    public CharArrayPool() {

        pool = new ConcurrentHashMap();

        referenceQueue = new ReferenceQueue<BufferRecycler>();
    }
}
