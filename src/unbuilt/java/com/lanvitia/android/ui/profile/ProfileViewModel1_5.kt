/*
 * Reducer that assigns the action's isFollowing value to eventInProfile; it sets the given value
 * rather than flipping the current one.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState
import app.di2.ToggleUpcomingEventFollow

internal class ProfileViewModel1_5(
            private val action: ToggleUpcomingEventFollow
        ) : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                // A null eventInProfile stays null, so the follow value is then not stored.
                return state.copy(
                    eventInProfile = state.eventInProfile?.copy(isFollowing = action.isFollowing),
                )
            }
        }
