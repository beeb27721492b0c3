/*
 * Turns a chunk load state into a flow of snapshot states. Pending or idle loads emit one Loading,
 * and a failure emits one Fail with the same error. A success switches to the model's time machine
 * snapshots, each wrapped in Success.
 */
package com.lanvitia.android.channels.replay.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.replay.ReplaySnapshot

public class SyncReplayMetadataFlatMap(private val model: ReplayControlModel) {
	public operator fun invoke(async: Async<ReplayChunk>): Flow<Async<ReplaySnapshot>> {
		return when(async) {
			is Loading, is Uninitialized -> flowOf(Loading())
			is Fail<*> -> flowOf(
				Fail(
					error = async.error
				)
			)
			is Success<*> -> model.timeMachine.snapshots.map { Success(it) }
		}
	}
}
