/*
 * Adds a blocking call to the single-thread pool: the ValueTask is wrapped in TaskCallable and
 * submitted, and the caller then waits on the Future for the value.
 */
package concurrent

import app.callback2.ValueTask
import task.TaskCallable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

open class SyncResultExecutor(
    name: String,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    threadFactory: ThreadFactory
) : NamedThreadPoolExecutor(name, keepAliveTime, unit, workQueue, threadFactory) {

    companion object {
        const val DEFAULT_PRIORITY = 0
    }

    // Blocks until the task has run; returns null if it failed or the wait was interrupted.
    open fun <T> submitAndGet(block: ValueTask<T?>?): T? {
        try {
            // Calling this from the pool's own thread would wait forever, because the only worker
            // would be the thread blocked in get.
            return submit(TaskCallable(block, 1)).get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            // Sets the interrupt flag again so that callers can still see the interrupt.
            Thread.currentThread().interrupt()
        }
        return null
    }
}
