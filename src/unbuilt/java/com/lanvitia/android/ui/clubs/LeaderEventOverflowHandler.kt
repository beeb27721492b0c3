/*
 * Shows an action sheet on the fragment, holding a ClubOverflowMenu built from the given event and
 * the same fragment.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.showActionSheet

internal class LeaderEventOverflowHandler(
    private val fragment: ClubFragment
) : Function1<EventInClub, Unit> {
    override fun invoke(it: EventInClub) {
        fragment.showActionSheet(ClubOverflowMenu(it, fragment))
    }
}
