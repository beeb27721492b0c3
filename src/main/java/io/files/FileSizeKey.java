/*
 * Map or set key for a File. Equality and hash both come from the File itself, so two keys built
 * from equal paths collide as intended.
 */
package io.files;

import java.io.File;

public final class FileSizeKey {

    public final File file;

    public FileSizeKey(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test anyway, so a null or a foreign type gives
        // false.
        if (obj != null && (obj instanceof FileSizeKey)) {
            return this.file.equals(((FileSizeKey) obj).file);
        }
        return false;
    }

    public final long getSize() {
        // The size is read from disk on every call and not cached. File.length gives 0 when the
        // file is absent.
        return this.file.length();
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }
}
