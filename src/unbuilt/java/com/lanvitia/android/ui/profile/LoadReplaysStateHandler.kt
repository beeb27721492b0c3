/*
 * Starts a coroutine in the view model scope that loads the user's replays as paging data. The
 * data is cached in that scope, and each emission is written into the replays state.
 */
package com.lanvitia.android.ui.profile

import androidx.paging.cachedIn
import app.action3.HalfProfileState2 as HalfProfileState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoadReplaysStateHandler(
  private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> Unit {
  override fun invoke(state: HalfProfileState) {
    viewModel.viewModelScope.launch {
      viewModel.replayRepo.getUserReplays(state.user.id)
          .cachedIn(viewModel.viewModelScope)
          .collectLatest {
            viewModel.setState {
              copy(replays = it)
            }
          }
    }
  }
}
