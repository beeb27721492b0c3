/*
 * Waits 15 seconds and then, if the coroutine is still active, passes JoinWaitlistCtaReducer to
 * the view model so the join-waitlist prompt is hidden.
 */
package com.lanvitia.android.channels.mvi

import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun joinWaitlistCtaAction(viewModel: ChannelViewModel) {
    val clubCtaTimeout = TimeUnit.SECONDS.toMillis(15)
    delay(clubCtaTimeout)

    if (coroutineContext.isActive) {
        viewModel.reduce(
            JoinWaitlistCtaReducer
        )
    }
}
