/*
 * Accepts a thread when isMainThread holds for it or isCrashingThread matches it with the stored
 * thread.
 */
package com.instabug.commons.threading

internal class ThreadMatchesPredicate(private val thread: Thread) : (Thread) -> Boolean {
    override fun invoke(current: Thread): Boolean =
        isMainThread(current) || isCrashingThread(current, thread)
}
