/*
 * Opens an action sheet over the fragment for the given event, filled by a ClubOverflowMenu built
 * from that event and fragment.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.showActionSheet

class AdminEventOverflowMenu(private val fragment: ClubFragment) : (EventInClub) -> Unit{
    override fun invoke(event: EventInClub) {
        showActionSheet(fragment, ClubOverflowMenu(club = event, fragment = fragment))
    }
}
