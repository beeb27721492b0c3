/*
 * Reducer that replaces the event inside eventInProfile with the event carried by an
 * UpdateUpcomingEvent action.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState
import app.di2.UpdateUpcomingEvent

internal class ProfileViewModel1_4(
            private val action: UpdateUpcomingEvent
        ) : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                // If eventInProfile is null it stays null, and the action's event is dropped.
                return state.copy(
                    eventInProfile = state.eventInProfile?.copy(event = action.event)
                )
            }
        }
