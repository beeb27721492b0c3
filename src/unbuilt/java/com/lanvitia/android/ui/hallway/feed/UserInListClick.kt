/*
 * On a tap of a user in a list, starts hallway-sourced navigation through the fragment's navigator
 * with that entry's logging context.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList

internal class UserInListClick(
    private val fragment: FeedListFragment
) : (UserInList) -> Unit {

    override fun invoke(list: UserInList) {
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, list.loggingContext)
    }
}
