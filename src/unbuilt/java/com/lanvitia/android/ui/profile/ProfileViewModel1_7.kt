/*
 * Reducer that sets showMoreOptions to false, the reverse of ProfileViewModel1_6.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal object ProfileViewModel1_7 : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(showMoreOptions = false)
            }
        }
