/*
 * Opens the half event dialog when an event item in the hallway events view is clicked, passing
 * that event as navigation arguments.
 */
package com.lanvitia.android.ui.hallway.feed

import navargs.toBundle
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView
import navigation.navigate as navigateToDialog

internal class HalfEventDialogListener(private val fragment: FeedListFragment) : HallwayEventsView.ItemClickListener {

    override fun onItemClick(club: EventInClub) {
        // Both the event's id and the full event go into the bundle built from HalfEventArgs.
        fragment.navigateToDialog(
            R.id.halfEventDialog,
            HalfEventArgs(eventId = club.id, event = club).toBundle()
        )
    }
}
