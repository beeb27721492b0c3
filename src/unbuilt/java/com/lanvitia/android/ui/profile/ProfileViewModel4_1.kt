/*
 * Reducer that copies the state with isScheduledAndRated set to the flag given at construction, so
 * each instance always writes the same value.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel4_1(
            private val flag: Boolean,
        ) : Function1<ProfileState, ProfileState> {
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(isScheduledAndRated = flag)
            }
        }
