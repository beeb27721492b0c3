/*
 * Wraps the tapped event in an EventCardDialog and sends it to the fragment's view model to be
 * processed.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.EventInClub
import events.EventCardDialog

internal class EventDetailClick(
    private val fragment: FeedListFragment
) : (EventInClub) -> Unit {

    override fun invoke(club: EventInClub) {
        fragment.viewModel().process(EventCardDialog(club))
    }
}
