/*
 * Hands a task to the shared computation executor, doing nothing when no context is set; an
 * OutOfMemoryError while submitting is logged and swallowed.
 */
package concurrent;

import logging.SdkLogger;

public final class ExecutorDispatchTask implements Runnable {

    public final Runnable task;

    public ExecutorDispatchTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (PoolProvider.getContext() == null) {
            return;
        }
        try {
            PoolProvider.getInstance().computationExecutor.execute(task);
        } catch (OutOfMemoryError oom) {
            SdkLogger.logError("IBG-Core", "low memory, can't run computation task", oom);
        }
    }

}
