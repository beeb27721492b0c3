/*
 * Reducer that ignores the follow result and returns the given club state for every Async value,
 * including loading and failure.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import following.FollowingStatus
import app.club.ui.ClubViewState

internal object ClubViewModelToggleFollowUser2 : (ClubViewState, Async<FollowingStatus>) -> ClubViewState {
  override fun invoke(
    state: ClubViewState,
    async: Async<FollowingStatus>
  ): ClubViewState = state
}
