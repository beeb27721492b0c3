/*
 * Thread predicate that accepts only threads whose state is TERMINATED, meaning they have finished
 * running.
 */
package com.instabug.commons.threading

internal object TerminatedThreadFilter : (Thread) -> Boolean {
    override fun invoke(thread: Thread) = thread.state == Thread.State.TERMINATED
}
