package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.HandraisePermission

/**
 * On each invoke, clears handraise state by passing ClearHandraiseReducer to the view model's
 * setState; it suspends, so it runs inside a coroutine.
 */
internal class HandraiseCombiner(
    private val viewModel: ChannelViewModel
) {
    suspend fun invoke(isHandraiseEnabled: Boolean?, handraisePermission: HandraisePermission?) {
        viewModel.setState(ClearHandraiseReducer)
    }
}
