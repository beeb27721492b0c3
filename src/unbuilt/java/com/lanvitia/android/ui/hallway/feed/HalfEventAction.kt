/*
 * Opens the half-event dialog destination for the tapped event through the navigation helper.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import fragmentargs.toArgsBundle
import id.NavigationUtils

/**
 * User has requested to see the event details.
 */
internal class HalfEventAction(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(club: EventInClub) {
        // Only the fifth argument, the event, and the logging context are set; every other
        // HalfEventArgs slot is passed as null.
        NavigationUtils.navigate(
            fragment,
            R.id.halfEventDialog,
            HalfEventArgs(null, null, null, null, club, null, club.loggingContext).toArgsBundle()
        )
    }
}
