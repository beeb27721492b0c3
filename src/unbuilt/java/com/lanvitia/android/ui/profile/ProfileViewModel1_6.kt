/*
 * Reducer that sets showMoreOptions to true; ProfileViewModel1_7 sets it back to false.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal object ProfileViewModel1_6 : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(showMoreOptions = true)
            }
        }
