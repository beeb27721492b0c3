/*
 * Flow of upsell-shown flags read from a view-state flow by collecting upstream through
 * WallStartedUpsellCollector.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WallStartedUpsellFlow(
    private val upstream: Flow<EvneBexWallViewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WallStartedUpsellCollector(collector))
    }
}
