/*
 * Builds an ActionHalfEvent from the current club view state, pairing the captured event's id with
 * the state's source location and logging context.
 */
package com.lanvitia.android.ui.clubs

import app.club.action.ActionHalfEvent
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.events.HalfEventArgs

internal class CreateHalfEventAction(
    private val event: EventInClub
) : Function1<ClubViewState, ActionHalfEvent> {
    override fun invoke(state: ClubViewState): ActionHalfEvent {
        // logContext is null when the state has no clubArgs.
        return ActionHalfEvent(
            HalfEventArgs(
                eventId = event.id,
                sourceLocation = state.sourceLocation,
                logContext = state.clubArgs?.loggingContext,
            )
        )
    }
}
