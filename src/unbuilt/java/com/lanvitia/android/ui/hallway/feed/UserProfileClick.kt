/*
 * Opens the tapped user's profile through openProfile, with the hallway as the source location.
 */
package com.lanvitia.android.ui.hallway.feed

import actions.openProfile
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

internal class UserProfileClick(
    private val fragment: FeedListFragment
) : (User) -> Unit {

    override fun invoke(user: User) {
        fragment.openProfile(user, SourceLocation.HALLWAY)
    }
}
