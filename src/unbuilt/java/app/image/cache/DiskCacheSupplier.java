package app.image.cache;

import com.facebook.cache.disk.e;

/**
 * Single-method supplier. Whether get returns a shared instance depends on the implementation.
 */
public interface DiskCacheSupplier {
    e get();
}
