/*
 * Converts async replay-chunk states into flows. transformChunkState maps a chunk-load state to
 * channel states: after success it follows the time machine's output, and otherwise it emits a
 * single Loading or Fail. chunkStateFlow looks up one chunk's state by its start and end.
 */
package com.lanvitia.android.channels.replay.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import lb0.a_2
import replay.ReplayChannel

internal suspend fun FlowCollector<Async<ReplayChannel>>.transformChunkState(
	model: ReplayControlModel,
	it: Async<*>
) {
	// emitAll forwards each value of the chosen flow, so on Success this collector keeps emitting
	// for as long as outputFlow does.
	emitAll(when (it) {
		is Success -> {
			model.timeMachine.outputFlow.map { chunk ->
				Success(chunk)
			}
		}
		is Loading, Uninitialized -> {
			// No chunk yet: report the state as loading.
			flowOf(Loading(null))
		}
		is Fail -> {
			// The original error is kept, with no value attached.
			flowOf(Fail(it.error, null))
		}
	})
}

/** Get the state of the [ReplayChunk] for a [summary]. */
internal fun chunkStateFlow(
	upstream: Flow<Map<Any, Async<ReplayChunk>>>,
	summary: ReplayChunkSummary
): Flow<Async<ReplayChunk>> = upstream.map { chunks ->
	chunks[a_2.B1(summary.start, summary.end)] ?: Uninitialized
}
