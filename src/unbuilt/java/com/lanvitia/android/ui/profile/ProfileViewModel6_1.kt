package com.lanvitia.android.ui.profile

import profile.ProfileState

internal class ProfileViewModel6_1(
            private val flag: Boolean,
        ) : Function1<ProfileState, ProfileState> {
            /**
             * Reducer that stores the given flag as isTryItOpen.
             */
            override fun invoke(state: ProfileState): ProfileState {
                return state.copy(isTryItOpen = flag)
            }
        }
