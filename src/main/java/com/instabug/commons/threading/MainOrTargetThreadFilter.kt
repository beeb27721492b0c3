/*
 * Thread predicate that accepts the main thread or the thread that isTargetThread matches to the
 * crashing thread.
 */
package com.instabug.commons.threading

internal class MainOrTargetThreadFilter(private val crashingThread: Thread) : (Thread) -> Boolean {
    override fun invoke(thread: Thread) =
        thread.isMainThread() || thread.isTargetThread(crashingThread)
}
