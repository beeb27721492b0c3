/*
 * Deletes a share by delegating to the view model's channel repository.
 */
package com.lanvitia.android.ui.hallway.feed

suspend fun FeedListViewModel.deleteShare(
    channelId: String,
    shareId: String
) = channelRepo.deleteShare(channelId, shareId)
