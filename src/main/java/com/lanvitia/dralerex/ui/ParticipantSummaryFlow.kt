/*
 * Maps each live channel state to its participant summary. It emits null for a null upstream
 * state, with one output per input.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import l4.LiveChannelState
import l4.SpeakerState

private class ParticipantSummaryFlow(
    private val upstream: Flow<LiveChannelState?>
) : Flow<SpeakerState?> {
    override suspend fun collect(collector: FlowCollector<SpeakerState?>) {
        return upstream.collect { channelState ->
            collector.emit(channelState?.participantSummary)
        }
    }
}
