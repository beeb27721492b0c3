/*
 * Opens the half-profile fragment for the tapped user item inside the feed fragment's child
 * fragment manager, so the profile is a child of the feed fragment.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.profile.HalfProfileArgs
import app.feed.items2.UserItem

/**
 * Brings the user up to their profile
 */
internal class UserItemTapAction(
    private val fragment: FeedListFragment
) : (UserItem) -> Unit {

    override fun invoke(item: UserItem) {
        // The args carry the item's user, the hallway source location and the item's logging
        // context.
        fragment.addFragment(
            FragmentName.HALF_PROFILE,
            HalfProfileArgs(item.user, SourceLocation.HALLWAY, false, false, null, item.loggingContext),
            fragment.childFragmentManager
        )
    }
}
