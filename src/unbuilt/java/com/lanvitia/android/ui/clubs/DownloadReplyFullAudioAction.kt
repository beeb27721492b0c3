package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

class DownloadReplyFullAudioAction(
    private val viewModel: ClubViewModel,
    private val replyId: String
) : (ClubViewState) -> Unit {

    /**
     * The state argument is unused; the download depends only on the replyId given at
     * construction.
     */
    override fun invoke(state: ClubViewState) {
        val request = suspend { viewModel.downloadReplyFullAudioRequest(replyId) }
        // execute is a member extension of MavericksViewModel, so the view model has to be in scope
        with(viewModel) {
            request.execute(reducer = viewModel.downloadReplyFullAudioResult())
        }
    }
}
