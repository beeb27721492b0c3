/*
 * Navigates with an ActionHalfEvent built around the whole captured event object, taking only the
 * source location from the state.
 */
package com.lanvitia.android.ui.clubs

import app.club.action.ActionHalfEvent
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs
import id.navigateTo

internal class ShowHalfEvent(
    private val clubFragment: ClubFragment,
    private val event: EventInClub
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        // The logging context comes from the event itself, unlike CreateHalfEventAction, which
        // reads it from the state's clubArgs.
        clubFragment.navigateTo(
            ActionHalfEvent(
                HalfEventArgs(
                    sourceLocation = state.sourceLocation,
                    logContext = event.loggingContext,
                    event = event
                )
            ),
            null
        )
    }
}
