/*
 * Pairs a ShortArrayCodec directory object with a path string. FileCleanupProvider lists files
 * from the path and only null-checks the directory.
 */
package dataretention;

import androidx.annotation.NonNull;

import codec.ShortArrayCodec;

public final class CacheLocation {

    @NonNull
    public final ShortArrayCodec directory;

    @NonNull
    public final String path;

    public CacheLocation(@NonNull ShortArrayCodec cacheDirectory, @NonNull String path2) {
        this.directory = cacheDirectory;
        this.path = path2;
    }
}
