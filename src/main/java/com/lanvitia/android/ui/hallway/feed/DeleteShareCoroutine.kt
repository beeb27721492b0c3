/*
 * Deletes a share from a channel through the channel repository, suspending until the repository
 * call returns.
 */
package com.lanvitia.android.ui.hallway.feed

class DeleteShareCoroutine(
    private val viewModel: FeedListViewModel,
    private val shareId: String,
    private val channelId: String
) {

    suspend operator fun invoke() = viewModel.channelRepo.deleteShare(
        channelId,
        shareId
    )
}
