/*
 * Maps each upstream live control model to its speaker state data source, one output per input. A
 * null model emits null instead of being skipped, so downstream sees the loss.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SpeakerStateDataSourceFlow(
    private val upstream: Flow<LiveControlModel?>
) : Flow<LiveSpeakerStateDataSource?> {
    override suspend fun collect(collector: FlowCollector<LiveSpeakerStateDataSource?>) {
        return upstream.collect { model ->
            collector.emit(model?.speakerStateDataSource)
        }
    }
}
