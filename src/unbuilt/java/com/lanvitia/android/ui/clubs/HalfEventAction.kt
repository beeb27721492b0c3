/*
 * Builds HalfEventArgs from the captured event and the state's source location, then navigates the
 * fragment to the half event dialog.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ActionClubFragmentToHalfEventDialog
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs
import navigation.ClubNavigator

class HalfEventAction(
    private val fragment: ClubFragment,
    private val event: EventInClub
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        state.run {
            HalfEventArgs(
                event = event,
                sourceLocation = sourceLocation,
                loggingContext = event.loggingContext
            )
        }.let { ClubNavigator.navigate(fragment, ActionClubFragmentToHalfEventDialog(it), null) }
    }
}
