package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel3_1_1(
        private val ids: Set<Int>,
        private val state: ProfileState
    ) : Function1<ProfileState, ProfileState> {
        /**
         * isFollowed is true only when the captured userId is in ids; an empty set always gives
         * false.
         */
        override fun invoke(state: ProfileState): ProfileState {
            // Checks the user id of the state captured by the outer lambda
            return state.copy(
                isFollowed = ids.contains(this.state.userId)
            )
        }
    }
