package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel2_1_1(
        private val badges: Map<Int, @JvmSuppressWildcards FollowingStatus>,
        private val state: ProfileState
    ) : Function1<ProfileState, ProfileState> {
        /**
         * Users missing from badges get FollowingStatus.No, so an empty map resets the status to
         * No.
         */
        override fun invoke(state: ProfileState): ProfileState {
            // Looks up the user id of the state captured by the outer lambda
            return state.copy(followingStatus = badges.getOrDefault(this.state.userId, FollowingStatus.No))
        }
    }
