/*
 * Reducer that copies the state with numFollowers replaced by the count given at construction,
 * used exactly as passed.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel5_1(
            private val count: Int,
        ) : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(numFollowers = count)
            }
        }
