package com.lanvitia.android.ui.hallway.feed

import arguments.toBundle
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView
import navigation.navigateToDialog

/**
 * Opens the half-sheet event dialog for a tapped event, passing both the id and the event itself.
 */
internal class HalfEventDialogListener(private val fragment: FeedListFragment) : HallwayEventsView.ItemClickListener {

    override fun onItemClick(club: EventInClub) {
        fragment.navigateToDialog(
            R.id.halfEventDialog,
            HalfEventArgs(eventId = club.eventId, event = club.event).toBundle()
        )
    }
}
