/*
 * Reducer that drops the user with the given id from follow suggestions, keeping order; null
 * suggestions stay null.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class RemoveUserStateReducer(
  private val state: HalfProfileState,
  private val userId: Int
) : (HalfProfileState) -> HalfProfileState {
  override fun invoke(it: HalfProfileState): HalfProfileState {
    return it.copy(followSuggestions = it.followSuggestions?.filter { user -> user.id != userId })
  }
}
