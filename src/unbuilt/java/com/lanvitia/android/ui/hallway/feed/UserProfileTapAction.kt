/*
 * Shows the tapped user's profile by delegating to SpannableTexts.showUserProfile with the feed
 * fragment and the hallway source location, leaving how it is shown to that helper.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.SpannableTexts

/**
 * Show the profile of the tapped user.
 */
internal class UserProfileTapAction(
    private val fragment: FeedListFragment,
) : (User) -> Unit {

    override fun invoke(user: User) {
        SpannableTexts.showUserProfile(
            fragment = fragment,
            user = user,
            sourceLocation = SourceLocation.HALLWAY
        )
    }
}
