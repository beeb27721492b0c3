/*
 * Narrows a flow of chunk states keyed by range to the one entry this summary covers, emitting
 * Uninitialized while that range has no entry.
 */
package com.lanvitia.android.channels.replay.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SyncReplayMetadataMap(
	private val upstream: Flow<Map<Any, Async<ReplayChunk>>>,
	private val summary: ReplayChunkSummary
) : Flow<Async<ReplayChunk>> {
	override suspend fun collect(collector: FlowCollector<Async<ReplayChunk>>) {
		// The key is start until end, so start 0 and end 10 looks up 0..9; each upstream map
		// yields one emission, even if unchanged.
		upstream.collect { state ->
			collector.emit(state[summary.start until summary.end] ?: Uninitialized)
		}
	}
}
