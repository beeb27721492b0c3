/*
 * Singleton thread predicate that accepts only threads for which isMainThread is true.
 */
package com.instabug.commons.threading

internal object MainThreadFilter: (Thread) -> Boolean {
    override fun invoke(thread: Thread) = thread.isMainThread()
}
