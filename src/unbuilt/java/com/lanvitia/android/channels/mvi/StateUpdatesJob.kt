/*
 * Job that collects the control model's stateFlow with a ControlStateCollector, suspending until
 * the flow completes or the coroutine is cancelled.
 */
package com.lanvitia.android.channels.mvi

import kotlinx.coroutines.CoroutineScope

class StateUpdatesJob(
    private val viewModel: ChannelViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.controlModel.stateFlow.collect(ControlStateCollector(viewModel))
    }
}
