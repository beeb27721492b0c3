/*
 * Turns each async channel-load state into a model state update. Loading sets isLoading. Success
 * clears it and stores the loaded channel and participants. When the user has joined, the current
 * user is first removed from the channel's following, followers and participants. Fail and
 * Uninitialized leave the state unchanged.
 */
package com.lanvitia.android.channels.replay.mvi

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import replay.ReplayChannel

internal class SyncReplayMetadataCollector(
	private val model: ReplayControlModel
) : suspend (Async<ReplayChannel>) -> Unit {

	override suspend fun invoke(state: Async<ReplayChannel>) {
		// Flag the state as loading while the chunk is being fetched.
		if (state is Loading) {
			model.setState {
				copy(isLoading = true)
			}
		}

		if (state is Success) {
			model.withState {
				val value = state()
				val isJoined = it.joinState

				// Filter the current user out of the channel and participants.
				val channel = run modifier@{
					if (!isJoined) return@modifier value
					// Matching by id drops every entry for model.userId, including duplicates.
					value.copy(following = value.following.filterNot { u -> u.id == model.userId },
						followers = value.followers.filterNot { u -> u.id == model.userId })
				}
				val participants = run modifier@{
					if (!isJoined) return@modifier it.participants
					it.participants.filterNot { c -> c.id == model.userId }
				}
				model.setState {
					copy(isLoading = false, channel = channel, participants = participants)
				}
			}
		}
	}
}
