/*
 * Runs tasks on a pool fixed at one thread. Every runnable passed to execute goes through
 * CoroutineScopes.wrapRunnable first. After each task, completionListener receives name if no
 * other worker is busy.
 */
package concurrent

import util.CoroutineScopes
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class NamedThreadPoolExecutor(
    identifier: String,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>,
    threadFactory: ThreadFactory
) : ThreadPoolExecutor(1, 1, keepAliveTime, unit, workQueue, threadFactory) {
    @JvmField
    var name: String? = null

    @JvmField
    var completionListener: StringCallback? = null

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        try {
            super.afterExecute(r, t)
            // Notify the listener once no task is running any more
            if (activeCount <= 1) {
                completionListener?.onResult(name)
            }
        } catch (th: Throwable) {
            // Failures here are reported instead of escaping into the worker thread.
            CoroutineScopes.reportThrowable(th)
            if (th is OutOfMemoryError) {
                CoroutineScopes.handleOutOfMemory(th)
            }
        }
    }

    override fun execute(runnable: Runnable?) {
        super.execute(CoroutineScopes.wrapRunnable(runnable))
    }


}
