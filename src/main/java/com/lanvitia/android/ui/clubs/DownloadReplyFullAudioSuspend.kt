/*
 * Fetches the download details for the full audio of replyId from the replay repository.
 */
package com.lanvitia.android.ui.clubs

class DownloadReplyFullAudioSuspend(
	private val viewModel: ClubViewModel,
	private val replyId: String
) {
	suspend operator fun invoke() = viewModel.replayRepo.getDownloadReplayAudio(replyId)
}
