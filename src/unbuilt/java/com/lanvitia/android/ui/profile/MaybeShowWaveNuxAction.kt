/*
 * Adapts the fragment's maybeShowWaveNux to a state callback, passing each state along with its
 * user, view model and prefs.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal class MaybeShowWaveNuxAction(
  private val profileFragment: HalfProfileFragment
) : (HalfProfileState2) -> Unit {
  override fun invoke(state: HalfProfileState2) {
    profileFragment.maybeShowWaveNux(
      state,
      state.user,
      profileFragment.viewModel,
      profileFragment.userPrefs
    )
  }
}
