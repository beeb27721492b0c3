/*
 * Reducer for an UpdatePhoto action that writes the action's photoUrl into both user and
 * userProfile in one state copy.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState
import app.di2.UpdatePhoto

internal class ProfileViewModel1_2(
            private val action: UpdatePhoto
        ) : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                val newUrl = action.photoUrl
                // A null user or userProfile stays null, and only a present one gets the new URL.
                return state.copy(
                    user = state.user?.copy(photoUrl = newUrl),
                    userProfile = state.userProfile?.copy(photoUrl = newUrl)
                )
            }
        }
