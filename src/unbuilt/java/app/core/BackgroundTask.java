/*
 * Base for tasks with a perform step; executeOnQueue runs an action on the named queue's executor,
 * wrapped in a NamedRunnable carrying the queue name.
 */
package app.core;

import runnables.NamedRunnable;
import concurrent.BackgroundExecutor;

public abstract class BackgroundTask {
    public abstract void perform();

    public final void executeOnQueue(String queue, Runnable action) {
        BackgroundExecutor.getQueueExecutor(queue).execute(new NamedRunnable(queue, action));
    }
}
