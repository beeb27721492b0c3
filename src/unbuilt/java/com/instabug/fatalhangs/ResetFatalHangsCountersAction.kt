/*
 * Resets the handler's counter to zero and its flag to false.
 */
package com.instabug.fatalhangs

internal class ResetFatalHangsCountersAction(
    private val counters: FatalHangHandler
) : () -> Unit {
    override fun invoke() {
        counters.counter.set(0)
        counters.flag.set(false)
    }
}
