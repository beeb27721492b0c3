/*
 * Asks the channel repository to delete the share keyed by both ids, and returns deleteShare's
 * result.
 */
package com.lanvitia.android.ui.hallway.feed

class DeleteShareCall(
    private val viewModel: FeedViewModel,
    private val firstId: String,
    private val secondId: String
) {
    suspend operator fun invoke() =
        viewModel.channelRepo.deleteShare(firstId, secondId)
}
