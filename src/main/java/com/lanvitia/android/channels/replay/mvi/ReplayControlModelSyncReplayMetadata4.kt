/*
 * Applies a replay snapshot load result to the model's state. A loading result only sets the
 * loading flag, and a success clears it and stores the snapshot and replayed list, first dropping
 * the model's own user from both audience lists and the replayed list when the state asks. Other
 * results leave state as it is.
 */
package com.lanvitia.android.channels.replay.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import app.replay.ReplaySnapshot

public class ReplayControlModelSyncReplayMetadata4(
	private val model: ReplayControlModel) {

	@Suppress("UNCHECKED_CAST")
	public suspend operator fun invoke(state: Async<ReplaySnapshot>) {
		if (state is Loading) {
			model.setState {
				copy(
					loading = true,
				)
			}
		}
		if (state is Success) {
			model.withState {
				// Hide the current user from the audience lists when requested
				val newSnapshot = if (it.hasHiddenSelfFromAudience) {
					state().copy(
						liveFollowedBySpeakers = state().liveFollowedBySpeakers.filterNot { user -> user.id == model.userId },
						liveLurkers = state().liveLurkers.filterNot { user -> user.id == model.userId }
					)
				} else {
					state()
				}
				// The replayed list comes from the current state, not the snapshot, so it is
				// filtered on its own.
				val newReplayed = if (it.hasHiddenSelfFromAudience) {
					it.replayed.filterNot { user -> user.id == model.userId }
				} else {
					it.replayed
				}
				model.setState {
					copy(
						loading = false,
						replaySnapshot = newSnapshot,
						replayed = newReplayed
					)
				}
			}
		}
	}
}
