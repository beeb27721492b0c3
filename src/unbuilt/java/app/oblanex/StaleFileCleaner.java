/*
 * Acts as the success listener for the pack sync started by DispatchTask type 0 and removes pack
 * files the service no longer lists.
 */
package app.oblanex;

import java.io.File;
import java.util.List;

import tasks.SuccessListener;

public final class StaleFileCleaner implements SuccessListener {
    public final com.google.android.play.core.assetpacks.c_2 assetPackStorage;

    public StaleFileCleaner(com.google.android.play.core.assetpacks.c_2 assetPackStorage) {
        this.assetPackStorage = assetPackStorage;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        com.google.android.play.core.assetpacks.c_2 storage = this.assetPackStorage;
        List list = (List) obj;
        // Read once per call and compared against each file in the loop below.
        int i = storage.b.a();
        for (File file : (List<File>) storage.h()) {
            // A file is passed to c_2.j only when its name is missing from the returned list and
            // c_2.d(file, true) differs from that value.
            if (!list.contains(file.getName()) && com.google.android.play.core.assetpacks.c_2.d(file, true) != i) {
                com.google.android.play.core.assetpacks.c_2.j(file);
            }
        }
    }
}
