/*
 * Thread predicate that accepts only threads that isTargetThread matches to the given crashing
 * thread.
 */
package com.instabug.commons.threading

internal class TargetThreadFilter(private val crashingThread: Thread) : (Thread) -> Boolean {
    override fun invoke(thread: Thread) = thread.isTargetThread(crashingThread)

}
