package app.oblanex;

import com.google.android.play.core.assetpacks.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.OnSuccessListener;

/**
 * Runs when the list of expected pack names arrives, and deletes the other pack directories.
 */
public final class UnusedFileCleaner implements OnSuccessListener {

    public final c_2 storage;

    public UnusedFileCleaner(c_2 storage) {
        this.storage = storage;
    }

    /**
     * Deletes pack directories that are not in the received list
     * and whose stored value differs from the current one.
     */
    @Override
    public final void onSuccess(Object result) {
        c_2 p = storage;
        List expectedPacks = (List) result;

        // Read once before the loop, so every directory is compared against the same value.
        int timeLimit = p.b.a();

        // A directory is deleted only when its name is not in the list and its value differs from
        // that one.
        for (File dir : (ArrayList<File>) (ArrayList) p.h()) {
            /* Keep if still part of desired set */
            if (expectedPacks.contains(dir.getName()))
                continue;

            /* Matches the current value: keep */
            if (c_2.d(dir, true) == timeLimit)
                continue;

            /* Unused → delete */
            c_2.j(dir);
        }
    }
}
