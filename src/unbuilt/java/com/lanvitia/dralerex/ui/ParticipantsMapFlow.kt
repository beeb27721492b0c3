/*
 * Maps a flow of nullable live channel states to their participants, with one downstream emission
 * per upstream value.
 */
package com.lanvitia.dralerex.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.replay.ChannelParticipants
import l4.LiveChannelState

class ParticipantsMapFlow(
    val upstream: Flow<LiveChannelState?>
) : Flow<ChannelParticipants?> {

    override suspend fun collect(collector: FlowCollector<ChannelParticipants?>) {
        upstream.collect(Emitter(collector))
    }

    class Emitter(
        val downstream: FlowCollector<ChannelParticipants?>
    ) : FlowCollector<LiveChannelState?> {

        override suspend fun emit(value: LiveChannelState?) {
            // A null channel state is passed on as null instead of being dropped, so the
            // downstream emission count matches the upstream one.
            downstream.emit(if (value == null) null else value.participants)
        }
    }
}
