/*
 * Copies the user repository's current follower count into state, converted with toInt.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class InitFollowersCountLambda(private val model: ChannelViewModel) : (ChannelState) -> ChannelState {
 override fun invoke(state: ChannelState) = state.copy(followersCount =
model.userRepo.followers.count.value.toInt())
            }
