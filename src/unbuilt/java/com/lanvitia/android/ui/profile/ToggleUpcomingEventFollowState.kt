/*
 * Reducer that sets the isFollowing flag of the state's nextEvent to the value carried by a
 * ToggleUpcomingEventFollow action.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ToggleUpcomingEventFollow
import viewmodel.Action
internal class ToggleUpcomingEventFollowState(private val action: Action) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                nextEvent = nextEvent?.copy(
                    isFollowing = (action as ToggleUpcomingEventFollow).isFollowing
                )
            )
        }
    }
}
