/*
 * Wraps a File and reports its age in milliseconds since its last modification.
 */
package app.storage;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class CachedFile {

    public final File file;

    public CachedFile(File file) {
        this.file = file;
    }

    /**
     * A missing file has a lastModified of 0, so its age is the whole clock value.
     */
    public long getAgeMillis() {
        return TimeUtils.currentTimeMillis() - this.file.lastModified();
    }
}
