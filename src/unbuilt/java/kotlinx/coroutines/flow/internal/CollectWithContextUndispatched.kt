package kotlinx.coroutines.flow.internal

import collectors.ValueCollector

/**
 * Block run in the collector's context by collectWithContextUndispatched: lets the operator collect into [collector].
 */
internal suspend fun b_2<Any?, Any?>.collectWithContextUndispatched(
    collector: ValueCollector<Any?>
) {
    // Forwards the collector to j unchanged; any context switch happens before this block runs.
    j(collector)
}
