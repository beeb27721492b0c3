/*
 * Builds file-deletion tasks for cache cleanup. getDisposables makes at most one
 * DirectoryCacheTarget from the storage directory of the current Context and lists that
 * directory's direct entries as StoredCacheFile objects. It filters them by the target's retention
 * policy and turns the rest into CacheFileDisposable tasks through toDeletionTasks. Nothing is
 * deleted until a returned item's dispose is called.
 */
package dataretention;

import android.content.Context;

import androidx.annotation.NonNull;

import cachefiles.DirectoryCacheTarget;
import cachefiles.StoredCacheFile;

import disposal.DisposablesProvider;

import instabug.internal.InstabugUtils;

import scope.ApplicationScope;

import storage.StorageLocator;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class FileCleanupProvider extends DisposablesProvider {
    @Override
    @NonNull
    public final Collection getDisposables() {
        LinkedList linkedList = new LinkedList<>();
        Objects.requireNonNull((ApplicationScope) this.scope);
        DirectoryCacheTarget target = null;
        Context context = com.instabug.library.c_2.c();
        // With no Context there is no target, so the loop runs over an empty list and an empty
        // collection is returned.
        if (context != null) {
            target = new DirectoryCacheTarget(StorageLocator.getDirectory(context).getAbsolutePath());
        }
        for (CacheTarget cacheTarget : target == null ? Collections.<CacheTarget>emptyList() : Collections.<CacheTarget>singleton(target)) {
            CacheLocation location = cacheTarget.getLocation();
            com.instabug.library.internal.dataretention.core.b_2 retentionPolicy = cacheTarget.getRetentionPolicy();
            Objects.requireNonNull(location.directory);
            LinkedList<CacheFile> linkedList2 = new LinkedList<>();
            try {
                File file = new File(location.path);
                // listFiles returns null for a missing or non-directory path, and the check covers
                // both cases. Subdirectories appear as entries and are not descended into.
                File[] listFiles = file.listFiles();
                if (file.exists() && listFiles != null) {
                    for (File child : listFiles) {
                        linkedList2.add(new StoredCacheFile(child));
                    }
                }
            } catch (Exception e) {
                InstabugUtils.logErrorWithCause("IBG-Core", "Error while getting files to delete", e);
            }
            Collection collection;
            // When c() is true, every listed file is queued whatever its age. Otherwise only files
            // strictly older than a() milliseconds are kept: with a() at 86,400,000, a file aged
            // 90,000,000 is queued and one aged exactly 86,400,000 stays.
            if (retentionPolicy.c()) {
                collection = toDeletionTasks(linkedList2);
            } else {
                long retentionMillis = retentionPolicy.a();
                LinkedList linkedList3 = new LinkedList();
                for (CacheFile next : linkedList2) {
                    if (next.getAgeMillis() > retentionMillis) {
                        linkedList3.add(next);
                    }
                }
                // The HashSet drops entries that are equal under StoredCacheFile equality, and it
                // leaves the task order unspecified.
                collection = toDeletionTasks(new HashSet(linkedList3));
            }
            linkedList.addAll(collection);
        }
        return linkedList;
    }

    /**
     * Wraps each element in a CacheFileDisposable. An element that is not a CacheFile throws
     * ClassCastException.
     */
    public final Collection toDeletionTasks(Collection collection) {
        LinkedList linkedList = new LinkedList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            linkedList.add(new CacheFileDisposable((CacheFile) it.next()));
        }
        return linkedList;
    }

    public FileCleanupProvider(@NonNull ApplicationScope applicationScope) {
        super(applicationScope);
    }

    public static FileCleanupProvider createDefault() {
        return new FileCleanupProvider(new ApplicationScope(2));
    }
}
