/*
 * Turns a Builder into a disk cache configuration held in final fields. The context, default size
 * limit and disk storage come from the builder, while version 1, the image_cache directory name
 * and both low-space limits are fixed. The eviction policy, cache key factory and error reporter
 * are static instances created on first use and shared by every config.
 */
package app.image.cache;

import android.content.Context;

import app.util.e;

import java.io.File;
import java.util.Objects;

import app.util.support.f_2;

public final class DiskCacheConfig {
    public final Context context;
    public final long defaultSizeLimit;
    public final long lowDiskSpaceSizeLimit;
    public final String cacheDirectoryName;
    public final int cacheVersion;
    public final long veryLowDiskSpaceSizeLimit;
    public final e evictionPolicy;
    public final f_2<File> baseDirectorySupplier;
    public final com.facebook.cache.disk.a_2 diskStorage;
    public final id.f_2 cacheKeyFactory;
    public final ld.a_2 cacheErrorReporter;


    public DiskCacheConfig(Builder builder) {
         context = builder.context;

        boolean hasSupplier = builder.baseDirectorySupplier != null;
        boolean hasContext = context != null;
        // ld.a_2.q receives this condition and message; one of the two is needed because the
        // directory supplier is derived from the context when it is absent.
        ld.a_2.q(
                        hasSupplier || hasContext,
                        "Either a non-null context or a base directory path or supplier must be provided.");

        if (builder.baseDirectorySupplier == null) {
            if (context != null) {
                // This writes into the builder's own field, so the builder keeps the supplier; get
                // reads the application context's cache directory on each call.
                builder.baseDirectorySupplier =
                        new f_2<File>() {
                            @Override
                            public File get() {
                                Objects.requireNonNull(context);
                                return context.getApplicationContext().getCacheDir();
                            }
                        };
            }
        }

        cacheVersion = 1;
        cacheDirectoryName = "image_cache";
        f_2<File> supplier = builder.baseDirectorySupplier;
        // With neither a supplier nor a context, supplier is still null here and requireNonNull
        // throws NullPointerException.
        Objects.requireNonNull(supplier);
        baseDirectorySupplier = supplier;
        defaultSizeLimit = builder.defaultSizeLimit;
        // 10485760 = 10 × 1024 × 1024 and 2097152 = 2 × 1024 × 1024; the builder cannot change
        // either value.
        lowDiskSpaceSizeLimit = 10485760L;
        veryLowDiskSpaceSizeLimit = 2097152L;
        com.facebook.cache.disk.a_2 storage = builder.diskStorage;
        Objects.requireNonNull(storage);
        diskStorage = storage;
        // Shared instances are created lazily on first use.
        e evictionPolicyInstance;
        // Locking on each class object makes concurrent constructors create at most one instance
        // per type.
        synchronized (e.class) {
            if (e.c == null) {
                e.c = new e();
            }
            evictionPolicyInstance = e.c;
        }
        evictionPolicy = evictionPolicyInstance;
        id.f_2 cacheKeyFactoryInstance;
        synchronized (id.f_2.class) {
            if (id.f_2.c == null) {
                id.f_2.c = new id.f_2();
            }
            cacheKeyFactoryInstance = id.f_2.c;
        }
        cacheKeyFactory = cacheKeyFactoryInstance;
        ld.a_2 cacheErrorReporterInstance;
        synchronized (ld.a_2.class) {
            if (ld.a_2.a == null) {
                ld.a_2.a = new ld.a_2();
            }
            cacheErrorReporterInstance = ld.a_2.a;
        }
        this.cacheErrorReporter = cacheErrorReporterInstance;
    }

    public static final class Builder {
        public f_2<File> baseDirectorySupplier;
        public final Context context;
        public long defaultSizeLimit;
        public com.facebook.cache.disk.a_2 diskStorage;

        public Builder(Context context) {
            // The default 41943040 = 40 × 1024 × 1024.
            defaultSizeLimit = 41943040L;
            diskStorage = new com.facebook.cache.disk.a_2();
            this.context = context;
        }

    }
}
