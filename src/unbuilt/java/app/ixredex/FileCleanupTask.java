/*
 * Walks the step storage directory of the tracked context and passes each file whose path is not
 * excluded to FeatureFlags2.transformFile.
 */
package app.ixredex;

import app.defaults.EmptySerializers;
import app.defaults.FileExclusions;
import app.session2.StorageUtils;
import files.FeatureFlags2;
import fragment.lifecycle.ActivityTracker;

import java.io.File;
import java.util.ArrayList;

public final class FileCleanupTask implements Runnable {

    @Override
    public final void run() {
        // The cast assumes listFiles returns a non-null ArrayList of File; a null result throws
        // NullPointerException in the loop.
        for (File file : (ArrayList<File>) EmptySerializers.listFiles(StorageUtils.getDirectory(ActivityTracker.instance.getContext()))) {
            if (!FileExclusions.isExcluded(file.getPath())) {
                FeatureFlags2.transformFile(file.getPath());
            }
        }
    }
}
