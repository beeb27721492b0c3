/*
 * Reducer that replaces only the profile setup progress with the given value.
 */
package com.lanvitia.android.ui.hallway.feed

class ProfileSetupProgressUpdate(private val progress: Int) : (FeedListState) -> FeedListState {
    override fun invoke(state: FeedListState) = state.copy(
        profileSetupProgress = progress,
    )
}
