/*
 * Given a state snapshot, queues ProfileViewModel2_1_1 through setState, which sets
 * followingStatus from badges for the snapshot's userId and falls back to FollowingStatus.No.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel2_1(
            private val viewModel: ProfileViewModel,
            private val badges: Map<Int, @JvmSuppressWildcards FollowingStatus>,
        ) : Function1<ProfileState, Unit> {
            override fun invoke(state: ProfileState) {
                viewModel.setState(ProfileViewModel2_1_1(badges, state))
            }
        }
