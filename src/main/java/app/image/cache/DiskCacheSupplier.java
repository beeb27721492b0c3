/*
 * Yields an EntryEvictionComparator on demand through its single get method.
 */
package app.image.cache;

import com.facebook.cache.disk.EntryEvictionComparator;

public interface DiskCacheSupplier {
    EntryEvictionComparator get();
}
