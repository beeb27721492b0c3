/*
 * Follows a suggested user, tagged with the suggested-similar source and the state's logging
 * context, and prunes that user from the suggestions.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.di2.ProfileState2

private class ProfileViewModelFollowSuggestedUser1(private val `$receiver`: ProfileViewModel,
    private val index: Int) : Function1<ProfileState2, Unit> {
  override fun invoke(state: ProfileState2) {
    with(`$receiver`) {
      // The Async value is ignored, so pruning also happens while loading or after a failure.
      suspend { userRepo.followUser(index,
              SourceLocation.SUGGESTED_SIMILAR, state.loggingContext) }.execute { _ ->
        // Drops the followed user from the suggestions captured when the follow started
        copy(suggestedFollows = state.suggestedFollows?.filterNot {
          it.id == index
        })
      }
    }
  }
}
