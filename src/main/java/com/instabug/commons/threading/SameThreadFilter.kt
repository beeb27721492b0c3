/*
 * Predicate that keeps a thread when isCrashingThread matches it with the stored thread.
 */
package com.instabug.commons.threading

internal class SameThreadFilter(private val thread: Thread) : (Thread) -> Boolean {
    override fun invoke(filteredThread: Thread): Boolean {
        return isCrashingThread(filteredThread, thread)
    }
}
