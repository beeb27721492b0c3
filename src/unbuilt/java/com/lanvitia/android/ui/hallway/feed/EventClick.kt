/*
 * On an event tap, starts hallway-sourced navigation through the fragment's navigator with the
 * event's logging context; the parameter named club holds the event.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation

internal class EventClick(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(club: EventInClub) {
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, club.loggingContext)
    }
}
