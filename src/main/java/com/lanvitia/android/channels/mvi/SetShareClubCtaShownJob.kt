/*
 * Coroutine job that waits 15 seconds, then applies ShareClubCtaReducer through the view model,
 * but only if the passed scope is still active.
 */
package com.lanvitia.android.channels.mvi

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SetShareClubCtaShownJob(
    private val viewModel: ChannelViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(TimeUnit.SECONDS.toMillis(15))
        if (scope.isActive) {
            viewModel.reduce(ShareClubCtaReducer)
        }
    }
}
