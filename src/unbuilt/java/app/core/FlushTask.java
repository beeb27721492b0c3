/*
 * Optionally flushes the owner's queue, then always submits a SwitchRunnable built with this task
 * and code 12 to the background executor.
 */
package app.core;

import app.tasks.SwitchRunnable;
import concurrent.BackgroundExecutor;

public final class FlushTask implements Runnable {
    public final SyncController owner;
    public final boolean flush;

    @Override
    public final void run() {
        if (this.flush) {
            // The flush runs on the calling thread and returns before the submit.
            this.owner.queue.flush();
        }
        BackgroundExecutor.submit(new SwitchRunnable(this, 12));
    }

    public FlushTask(SyncController owner, boolean flush) {
        this.owner = owner;
        this.flush = flush;
    }
}
