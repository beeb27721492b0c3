/*
 * Reducer that clears eventInProfile to null and keeps the rest of the profile state as it is.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal object ProfileViewModel1_3 : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(eventInProfile = null)
            }
        }
