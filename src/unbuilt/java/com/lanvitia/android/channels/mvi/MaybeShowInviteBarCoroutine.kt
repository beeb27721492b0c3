/*
 * Waits one second and then, if the given scope is still active, sends ShowInviteBar once through
 * the view model.
 */
package com.lanvitia.android.channels.mvi

import actions.ShowInviteBar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MaybeShowInviteBarCoroutine(
    private val viewModel: ChannelViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        fun showInviteBar() {
            viewModel.withState {
                viewModel.sendEvent(ShowInviteBar)
            }
        }

        delay(TimeUnit.SECONDS.toMillis(1))
        // The event is skipped if the scope passed in was cancelled while the delay ran.
        if (scope.isActive) {
            showInviteBar()
        }
    }
}
