package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

/**
 * Updates the profile's bio in the view state.
 */
class UpdateBio(private val bio: String) : (ProfileState2) -> ProfileState2 {
  /**
   * If the profile is null, it stays null and the bio is dropped.
   */
  override fun invoke(state: ProfileState2) = state.copy(
    profile = state.profile?.copy(bio = bio)
  )
}
