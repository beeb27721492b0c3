/*
 * Runs saveReplayStatus and reduces its outcome through ToggleReplaySaveStatusResult, passing
 * along the state captured at invocation.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

class ToggleReplaySaveStatus(private val viewModel: ChannelViewModel) :
    Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        viewModel.execute(block = { saveReplayStatus(state, viewModel) }, reducer = ToggleReplaySaveStatusResult(viewModel, state))
    }
}
