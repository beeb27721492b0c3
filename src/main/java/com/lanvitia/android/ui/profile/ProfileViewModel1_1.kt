/*
 * Reducer that returns a copy of the profile state with isLoadingProfile set to false and every
 * other field kept.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal object ProfileViewModel1_1 : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(
                    isLoadingProfile = false
                )
            }
        }
