/*
 * Reducer that writes the given position into receivedWaves as is.
 */
package com.lanvitia.android.ui.hallway.feed

class SetReceivedWavesState(
    private val position: Int
) : (FeedState) -> FeedState {
    override fun invoke(state: FeedState): FeedState {
        return state.copy(receivedWaves = position)
    }
}
