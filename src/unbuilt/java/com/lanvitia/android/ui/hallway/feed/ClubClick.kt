/*
 * On a club tap, starts navigation through the fragment's navigator, with the hallway as the
 * source and the club's logging context.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class ClubClick(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, club.loggingContext())
    }
}
