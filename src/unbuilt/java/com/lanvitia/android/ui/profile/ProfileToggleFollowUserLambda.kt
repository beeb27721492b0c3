/*
 * Handles a follow toggle from a profile state. It sends a try-unfollow or try-follow action to
 * the fragment's view model, then sends ToggleFollowUser for the user id or, when blocked, shows
 * the unblock confirmation dialog.
 */
package com.lanvitia.android.ui.profile

import actions.ProfileAction
import kotlin.jvm.internal.Lambda
import app.di2.ProfileState2 as ProfileState
import app.di2.ToggleFollowUser

internal class ProfileToggleFollowUserLambda(
  val fragment: ProfileFragment,
) : Lambda<Unit?>(1), Function1<ProfileState, Unit?> {
  override fun invoke(profileState: ProfileState): Unit? {
    // Check if user is followed or blocked
    if (profileState.isFollowing || profileState.isBlocked) {
      fragment.viewModel.send(ProfileAction.TryToUnfollowUser)
    } else {
      fragment.viewModel.send(ProfileAction.TryToFollowUser)
    }
    // The result is null when userId or user is null, and then nothing more is sent or shown.
    return if (!profileState.isBlocked) {
      profileState.userId?.let { userId ->
        fragment.viewModel.send(ToggleFollowUser(userId))
        Unit
      }
    } else {
      profileState.user?.let { user ->
        fragment.showUnblockConfirmationDialog(user, fragment.viewModel)
        Unit
      }
    }
  }
}
