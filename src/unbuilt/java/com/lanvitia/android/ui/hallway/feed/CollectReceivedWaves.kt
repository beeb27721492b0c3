/*
 * Stores a received-waves position by handing SetReceivedWavesState to the view model's setState.
 */
package com.lanvitia.android.ui.hallway.feed

class CollectReceivedWaves(
    private val viewModel: FeedViewModel
) {
    suspend operator fun invoke(position: Int) {
        viewModel.setState(SetReceivedWavesState(position))
    }
}
