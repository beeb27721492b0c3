package com.lanvitia.android.ui

import o40.e

/**
 * Emits null as the first value of the active social club id flow.
 */
private class ActiveEvneBexIdFlowCollector : suspend (e<Long?>) -> Unit {
    /**
     * A null first value lets combined flows start before any social club id arrives.
     */
    override suspend fun invoke(collector: e<Long?>) {
        collector.emit(null)
    }
}
