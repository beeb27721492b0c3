/*
 * Starts deleting one replay. Mavericks execute runs the repository delete and feeds Loading, then
 * Success or Fail, into DeleteReplayReducer.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.execute
import app.action3.HalfProfileState2 as HalfProfileState

internal class DeleteReplayHandler(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        viewModel.execute(
            block = { viewModel.deleteReplayRequest(replayId = replayId) },
            reducer = DeleteReplayReducer(viewModel),
        )
    }
}
