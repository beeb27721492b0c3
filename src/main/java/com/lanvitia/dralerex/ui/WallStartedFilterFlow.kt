/*
 * Flow that narrows a Boolean upstream to its true values by collecting it through
 * WallStartedFilterCollector.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WallStartedFilterCollector(collector))
    }
}
