/*
 * Loads suggested follows once: when none are stored yet it fetches them for the state's user id
 * and stores the users on success.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Success
import app.di2.ProfileState2

private class ProfileViewModelGetSuggestedFollows2(private val `$receiver`: ProfileViewModel) :
    Function1<ProfileState2, Unit> {
  override fun invoke(state: ProfileState2) {
    if(state.suggestedFollows == null) {
      with(`$receiver`) {
        // requireNotNull throws IllegalArgumentException when userId is missing.
        suspend { userRepo.getSuggestedFollows(requireNotNull(state.userId).toInt()).users }.execute {
          when (it) {
            is Success -> setState {
              copy(suggestedFollows = it())
            }
          }
          this
        }
      }
    }
  }
}
