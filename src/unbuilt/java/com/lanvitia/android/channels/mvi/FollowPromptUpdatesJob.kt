/*
 * Job that adds one to followPromptAt, waits two minutes, then hands control back to the view
 * model's startFollowPromptUpdates.
 */
package com.lanvitia.android.channels.mvi

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FollowPromptUpdatesJob(
    private val viewModel: ChannelViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setState(FollowPromptIncrement)
        delay(TimeUnit.MINUTES.toMillis(2))
        viewModel.startFollowPromptUpdates()
    }
}
