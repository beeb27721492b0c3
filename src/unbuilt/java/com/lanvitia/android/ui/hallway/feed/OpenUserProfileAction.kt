/*
 * Shows the user wrapped in a list entry through the fragment's profile navigator, with the
 * hallway as source.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList

class OpenUserProfileAction(
  val fragment: FeedFragment
) : (UserInList) -> Unit {
  override fun invoke(userInList: UserInList) {
    fragment.profileNavigator.showProfile(SourceLocation.HALLWAY, userInList.user)
  }
}
