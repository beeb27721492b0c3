/*
 * Reducer that stores the whole Async<Boolean> in canCreateClub, so the state tracks loading and
 * failure as well as the final value.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.di2.ProfileState2 as ProfileState

internal object ProfileViewModelCanCreateClub2 : Function2<ProfileState, @JvmSuppressWildcards Async<Boolean>, ProfileState> {
        override fun invoke(state: ProfileState, response: @JvmSuppressWildcards Async<Boolean>): ProfileState {
            return state.copy(canCreateClub = response)
        }
    }
