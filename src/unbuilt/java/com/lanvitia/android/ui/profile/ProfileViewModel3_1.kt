/*
 * Given a state snapshot, queues ProfileViewModel3_1_1 through setState, which sets isFollowed to
 * whether ids contains the snapshot's userId.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModel3_1(
            private val viewModel: ProfileViewModel,
            private val ids: Set<Int>,
        ) : Function1<ProfileState, Unit> {
            override fun invoke(state: ProfileState) {
                viewModel.setState(ProfileViewModel3_1_1(ids, state))
            }
        }
