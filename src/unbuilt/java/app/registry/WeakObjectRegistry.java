/*
 * Hands out shared Reporter and FatalHangsSync objects. Each is cached under its Kotlin class name
 * through a weak reference, so the cached object can be garbage collected and rebuilt on a later
 * request. Both getters synchronize on the instance, check the cache, and build and store a new
 * object only when the lookup gives null.
 */
package app.registry;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import concurrent.BackgroundExecutor;
import hangs.FatalHangsSync;
import kotlin.jvm.internal.Reflection;
import reporting.DefaultReporter;
import reporting.Reporter;

public final class WeakObjectRegistry {
    /**
     * The map itself is unsynchronized, and getFatalHangsSync and getReporter hold a lock while using it.
     */
    public static final LinkedHashMap<String, WeakReference<Object>> cache
            = new LinkedHashMap<>();
    public static final WeakObjectRegistry INSTANCE = new WeakObjectRegistry();

    /**
     * Returns the referent only when the key exists, its reference is non-null and the referent
     * has not been collected. A collected referent gives null, which makes the caller build a
     * replacement.
     */
    public Object getCached(String str) {
        if (cache.containsKey(str) && cache.get(str) != null && ((WeakReference<?>) Objects.requireNonNull(
                cache.get(str))).get() != null) {
            return ((WeakReference<?>) Objects.requireNonNull(cache.get(str))).get();
        }

        return null;
    }

    public synchronized Reporter getReporter() {
        // The key is the Kotlin class's string form, so each type has exactly one slot.
        final String str = Reflection.getOrCreateKotlinClass(Reporter.class).toString();
        Object cached = this.getCached(str);

        if (cached != null) {
            return (Reporter) cached;
        }

        cached = new DefaultReporter();
        // Overwrites any entry whose referent was collected, so the map never holds two entries
        // for one type.
        cache.put(str, new WeakReference<>(cached));
        return (Reporter) cached;
    }

    public synchronized FatalHangsSync getFatalHangsSync() {
        final String str = Reflection.getOrCreateKotlinClass(FatalHangsSync.class).toString();
        Object cached = this.getCached(str);

        if (cached != null) {
            return (FatalHangsSync) cached;
        }

        cached = new com.instabug.fatalhangs.sync.a_2();
        cache.put(str, new WeakReference<>(cached));
        return (FatalHangsSync) cached;
    }

    /**
     * Not synchronized; it just returns the executor field of the BackgroundExecutor singleton.
     */
    public ThreadPoolExecutor getExecutor() {
        return BackgroundExecutor.getInstance()
                .executor;
    }
}
