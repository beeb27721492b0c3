package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import profile.SpannableTexts
import app.feed.items2.UserItem

/**
 * Brings the user up to their profile
 */
internal class UserItemTapAction(
    private val fragment: FeedListFragment
) : (UserItem) -> Unit {

    /**
     * Unlike UserProfileTapAction, this passes the item's logging context along with the user.
     */
    override fun invoke(item: UserItem) {
        SpannableTexts.showUserProfile(
            fragment = fragment,
            user = item.user,
            sourceLocation = SourceLocation.HALLWAY,
            context = item.loggingContext
        )
    }
}
