/*
 * Builds the half-sheet event dialog action from the EventInClub id plus the club slug and logging
 * context of the current state; the logging context is null when the state holds no club.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ActionClubFragmentToHalfEventDialog
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs

internal class HalfEventNavigationLambda(
    private val club: EventInClub,
) : (ClubViewState) -> ActionClubFragmentToHalfEventDialog {
    override fun invoke(state: ClubViewState) =
        ActionClubFragmentToHalfEventDialog(
            args = HalfEventArgs(
                eventId = club.id,
                clubSlug = state.clubSlug,
                loggingContext = state.club?.loggingContext,
            ),
        )
}
