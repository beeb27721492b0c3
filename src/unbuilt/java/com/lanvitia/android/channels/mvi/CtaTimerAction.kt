/*
 * After five minutes, reads the latest state. It turns on the share-club prompt when the channel
 * has a club, and the join-waitlist prompt when the channel asks for a waitlist prompt.
 */
package com.lanvitia.android.channels.mvi

import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun ctaTimerAction(viewModel: ChannelViewModel) {
    val clubCtaTimeout = TimeUnit.MINUTES.toMillis(5)
    delay(clubCtaTimeout)
    // Skip the CTAs if the coroutine was cancelled while waiting
    if (!coroutineContext.isActive) return

    viewModel.awaitState().let { state ->
        if (state.channel?.club != null) {
            viewModel.setState(
                CtaTimerShareReducer
            )
        }

        // This is checked separately from the club test, so both prompts can be turned on. A null
        // channel turns on neither.
        if (state.channel?.shouldPromptWaitlist == true) {
            viewModel.setState(
                CtaTimerJoinReducer
            )
        }
    }
}
