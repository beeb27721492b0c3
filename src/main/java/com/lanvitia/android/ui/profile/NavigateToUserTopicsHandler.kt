/*
 * Sends an effect that navigates to the viewed user's topics.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.NavigateToUserTopics

internal class NavigateToUserTopicsHandler(
  private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> Unit {
  override fun invoke(state: HalfProfileState) {
    // The !! throws if the state's user has no id.
    viewModel.sendEffect(NavigateToUserTopics(state.user.id!!))
  }
}
