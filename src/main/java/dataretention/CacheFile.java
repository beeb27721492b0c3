/*
 * Tracks a file whose age is the current TimeUtils time minus the file's last-modified time, both
 * in milliseconds.
 */
package dataretention;

import androidx.annotation.NonNull;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class CacheFile {
    @NonNull
    public final File file;

    public CacheFile(@NonNull File file2) {
        this.file = file2;
    }

    public long getAgeMillis() {
        return TimeUtils.currentTimeMillis() - this.file.lastModified();
    }
}
