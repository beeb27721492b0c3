/*
 * Runs a task on the calling thread only when a context is set; an OutOfMemoryError is logged and
 * swallowed, while other throwables still propagate.
 */
package concurrent;

import logging.SdkLogger;

public final class SafeRunnable implements Runnable {

    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (PoolProvider.getContext() == null) {
            return;
        }

        try {
            task.run();
        } catch (OutOfMemoryError oom) {
            SdkLogger.logError("IBG-Core", "low memory, can't run task", oom);
        }
    }

}
