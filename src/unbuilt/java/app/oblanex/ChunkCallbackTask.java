/*
 * Adds nothing to BaseCallbackTask; it only forwards the manager and task completion source.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.a_2;

import tasks.TaskCompletionSource;

public final class ChunkCallbackTask extends BaseCallbackTask {

    public ChunkCallbackTask(a_2 manager,
                             TaskCompletionSource task) {
        super(manager, task);
    }
}
