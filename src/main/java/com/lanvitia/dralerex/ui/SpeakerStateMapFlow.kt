/*
 * Turns a flow of nullable live control models into a flow of their speaker state data sources.
 * Collecting it collects the upstream once, and each upstream item yields exactly one downstream
 * item.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeakerStateMapFlow(
    val upstream: Flow<LiveControlModel?>
) : Flow<LiveSpeakerStateDataSource?> {

    override suspend fun collect(collector: FlowCollector<LiveSpeakerStateDataSource?>) {
        upstream.collect(Emitter(collector))
    }

    class Emitter(
        val downstream: FlowCollector<LiveSpeakerStateDataSource?>
    ) : FlowCollector<LiveControlModel?> {

        override suspend fun emit(value: LiveControlModel?) {
            val liveControlModel2 = value
            // A null model maps to null rather than being skipped, so downstream still sees an
            // emission.
            val speakerStateDataSource = if (liveControlModel2 == null) null else liveControlModel2.speakerStateDataSource
            downstream.emit(speakerStateDataSource)
        }
    }
}
