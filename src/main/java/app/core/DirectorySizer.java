/*
 * Computes the total byte size of a file or directory tree by recursion, and keeps a Context for
 * callers that build it through a supplier.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class DirectorySizer {
    public final Context context;

    /**
     * A plain file returns its own length; a directory returns the sum over its entries, e.g.
     * files of 100 and 50 bytes plus a subfolder holding 25 bytes give 175.
     */
    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] files = file.listFiles();
        long j = 0;
        // listFiles returns null when the directory cannot be read, so such a directory counts as
        // zero bytes instead of throwing.
        if (files != null) {
            for (File directorySize : files) {
                j += directorySize(directorySize);
            }
        }
        return j;
    }

    public DirectorySizer(Context context2) {
        this.context = context2;
    }
}
