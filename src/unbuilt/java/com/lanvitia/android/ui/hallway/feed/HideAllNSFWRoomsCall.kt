/*
 * Tells the user repository to hide all NSFW rooms, always passing true.
 */
package com.lanvitia.android.ui.hallway.feed

class HideAllNSFWRoomsCall(
    private val viewModel: FeedViewModel
) {
    suspend operator fun invoke() =
        viewModel.userRepo.hideAllNSFWRooms(true)
}
