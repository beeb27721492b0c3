/*
 * Adds a half-profile fragment for the given user to the feed fragment's child fragment manager,
 * so it is hosted inside the feed.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.extensions.addFragment
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.user.model.User

/**
 * Opens the half profile of the given user.
 */
class UserHalfProfileAction(
  val fragment: FeedFragment
) : (User) -> Unit {
  override fun invoke(user: User) {
    // Hallway as source, both flags false and a null last argument.
    fragment.addFragment(
      FragmentName.HALF_PROFILE,
      HalfProfileArgs(user, SourceLocation.HALLWAY, false, false, null),
      fragment.childFragmentManager
    )
  }
}
