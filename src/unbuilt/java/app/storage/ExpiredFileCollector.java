/*
 * Finds files in the core directory that the retention policy selects, and wraps each one in a
 * FileDisposable whose dispose deletes it. collect builds a DirectoryRetentionTarget only when a
 * context exists and lists that directory's direct children as CachedFileImpl entries. Unless the
 * policy's b() is true, it keeps only the entries older than the policy's a() value. collect
 * itself deletes nothing; it returns the disposables so the caller decides when to dispose them.
 */
package app.storage;

import android.content.Context;

import app.cleanup.DisposableCollector;
import app.internal.IndexedLambda;
import app.retention.CachedFileImpl;
import app.retention.DirectoryRetentionTarget;
import app.text.SpannableTexts;
import logging.InstabugLog2;
import paths.CoreManager;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class ExpiredFileCollector extends DisposableCollector {
    public ExpiredFileCollector(IndexedLambda indexedLambda) {
        super(indexedLambda);
    }

    public static ExpiredFileCollector create() {
        // The IndexedLambda built with 14 becomes the source; collect only checks that it is not
        // null.
        return new ExpiredFileCollector(new IndexedLambda(14));
    }

    @Override
    public final Collection collect() {
        LinkedList linkedList = new LinkedList();
        IndexedLambda indexedLambda = (IndexedLambda) this.source;
        Objects.requireNonNull(indexedLambda);
        // No context means no target, so the loop below runs zero times and the result is an empty
        // list.
        Context context = com.instabug.library.c_2.c();
        DirectoryRetentionTarget directoryRetentionTarget = null;
        if (context != null) {
            directoryRetentionTarget = new DirectoryRetentionTarget(CoreManager.getDirectory(context).getAbsolutePath());
        }
        for (RetentionTarget retentionTarget : directoryRetentionTarget == null ? Collections.<RetentionTarget>emptyList() : Collections.singleton(directoryRetentionTarget)) {
            PathInfo pathInfo = retentionTarget.getPathInfo();
            com.instabug.library.internal.dataretention.core.b_2 policy = retentionTarget.getPolicy();
            SpannableTexts spannableTexts = pathInfo.spannableTexts;
            String path = pathInfo.path;
            Objects.requireNonNull(spannableTexts);
            LinkedList linkedList2 = new LinkedList();
            // A listing error is logged and leaves whatever entries were already added, so collect
            // still returns normally.
            try {
                File file = new File(path);
                File[] listFiles = file.listFiles();
                // listFiles returns null for a non-directory or an I/O failure, and both cases add
                // nothing.
                if (file.exists() && listFiles != null) {
                    for (File file2 : listFiles) {
                        linkedList2.add(new CachedFileImpl(file2));
                    }
                }
            } catch (Exception e) {
                InstabugLog2.logError("IBG-Core", "Error while getting files to delete", e);
            }
            Collection collection = linkedList2;
            // When b() is true, every listed file is kept whatever its age.
            if (!policy.b()) {
                // keep only files older than the policy's age limit
                long maxAge = policy.a();
                LinkedList linkedList3 = new LinkedList();
                Iterator it = linkedList2.iterator();
                while (it.hasNext()) {
                    CachedFile cachedFile = (CachedFile) it.next();
                    // The comparison is strict: with maxAge 1000, a file aged 1001 ms is kept and
                    // one aged exactly 1000 ms is not.
                    if (cachedFile.getAgeMillis() > maxAge) {
                        linkedList3.add(cachedFile);
                    }
                }
                // From here on, the filtered files are in HashSet order, not listing order.
                collection = new HashSet(linkedList3);
            }
            collection = wrapFiles(collection);
            linkedList.addAll(collection);
        }
        return linkedList;
    }

    /**
     * Turns each CachedFile into one FileDisposable, in iteration order; any element that is not a
     * CachedFile fails the cast.
     */
    public final Collection wrapFiles(Collection collection) {
        LinkedList linkedList = new LinkedList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            linkedList.add(new FileDisposable((CachedFile) it.next()));
        }
        return linkedList;
    }
}
