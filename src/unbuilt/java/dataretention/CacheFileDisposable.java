/*
 * Wraps a CacheFile as a disposable item whose dispose step deletes the underlying file through
 * StepFileFilter.deleteFile.
 */
package dataretention;

import androidx.annotation.NonNull;

import disposal.DisposableItem;

import app.accessibility.StepFileFilter;

public final class CacheFileDisposable implements DisposableItem {

    @NonNull
    public final CacheFile cacheFile;

    public CacheFileDisposable(@NonNull CacheFile cacheFile2) {
        this.cacheFile = cacheFile2;
    }

    @Override
    public final void dispose() {
        StepFileFilter.deleteFile(this.cacheFile.file);
    }
}
