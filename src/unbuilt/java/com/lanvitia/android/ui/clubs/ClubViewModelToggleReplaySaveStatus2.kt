/*
 * Reducer run after a replay's saved flag changes: on success it emits a save-status message and
 * rewrites the matching paged replay, and on failure it emits an error message and keeps the
 * state.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import paging.ReplayPagingItem
import app.club.ui.ClubViewState
import app.accessibility.ViewFinder

internal class ClubViewModelToggleReplaySaveStatus2(
  private val viewModel: ClubViewModel,
  private val saved: Boolean,
  private val replayId: String
) : (ClubViewState, Async<Unit>) -> ClubViewState {
  override fun invoke(
    state: ClubViewState,
    async: Async<Unit>
  ): ClubViewState {
    // Starts as the incoming state, so loading and failure results return it unchanged and only
    // Success replaces it.
    var newState = state
    when (async) {
      is Success -> {
        viewModel.emit(ViewFinder.getSaveStatusMessage(viewModel.resources, saved))
        // Only the replay with the matching channel id gets the new save status
        newState = state.copy(
          replays = state.replays.map { pagingItem ->
            if (pagingItem is ReplayPagingItem && pagingItem.replay.channel.channelId == replayId) {
              // Wraps a copy of the replay in a fresh ReplayPagingItem, so the existing item
              // itself is not modified.
              ReplayPagingItem(pagingItem.replay.copy(saved = saved))
            } else {
              pagingItem
            }
          }
        )
      }
      is Fail -> {
        viewModel.emit(
          ErrorMessage(
            viewModel.errorMessageFactory.create(async.error)
          )
        )
      }
    }

    return newState
  }
}
