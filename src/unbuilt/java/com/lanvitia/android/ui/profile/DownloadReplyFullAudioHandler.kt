/*
 * Starts fetching the full-audio download details for one replay through execute.
 * DownloadReplyFullAudioReducer then sees Loading, followed by Success or Fail.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.execute
import app.action3.HalfProfileState2 as HalfProfileState

internal class DownloadReplyFullAudioHandler(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        viewModel.execute(
            block = { viewModel.downloadReplyFullAudioRequest(replayId = replayId) },
            reducer = DownloadReplyFullAudioReducer(viewModel),
        )
    }
}
