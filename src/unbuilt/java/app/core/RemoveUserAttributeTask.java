/*
 * Schedules removal of the fixed key UserId on the background executor through a DelayedTask with
 * code 10, using the SyncController taken from c_2.a().
 */
package app.core;

import java.util.Objects;
import app.tasks.DelayedTask;
import app.callback2.VoidTask;
import logging.InstabugLog2;
import concurrent.BackgroundExecutor;

public final class RemoveUserAttributeTask implements VoidTask {
    public final String key;

    @Override
    public final void run() {
        // When c_2.a() returns null, nothing is scheduled, but the verbose log still runs.
        if (com.instabug.library.c_2.a() != null) {
            SyncController syncController = com.instabug.library.c_2.a().a;
            String removedKey = this.key;
            Objects.requireNonNull(syncController);
            BackgroundExecutor.getExecutor().execute(new DelayedTask(syncController, removedKey, 10));
        }
        InstabugLog2.logVerbose("IBG-Core", "removeUserAttribute");
    }

    public RemoveUserAttributeTask() {
        this.key = "UserId";
    }
}
