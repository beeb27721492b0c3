/*
 * Holds a coroutine context together with a shared index and two slot arrays of the same fixed
 * capacity.
 */
package app.concurrency

import coroutines.ContextElement
import kotlin.coroutines.CoroutineContext

class ScopeSlots(val context: CoroutineContext, capacity: Int) {
    var index: Int = 0
    /**
     * values and waiters both start as all nulls, and both have capacity slots.
     */
    val values: Array<Any?> = arrayOfNulls(capacity)
    val waiters: Array<ContextElement<Any>?> = arrayOfNulls(capacity)
}
