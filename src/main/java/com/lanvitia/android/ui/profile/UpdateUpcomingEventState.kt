/*
 * Reducer that replaces the event inside the state's nextEvent with the one carried by an
 * UpdateUpcomingEvent action.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.UpdateUpcomingEvent
import viewmodel.Action
internal class UpdateUpcomingEventState(private val action: Action) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                nextEvent = nextEvent?.copy(
                    event = (action as UpdateUpcomingEvent).event
                )
            )
        }
    }
}
