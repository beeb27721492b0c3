/*
 * Sends a FollowRecentSpeaker action for the tapped recent speaker to the fragment's view model.
 */
package com.lanvitia.android.ui.hallway.feed

import speakers.RecentSpeaker

internal class RecentSpeakerFollowClick(
    private val fragment: FeedListFragment
) : (RecentSpeaker) -> Unit {
    override fun invoke(
        speaker: RecentSpeaker,
    ) {
        fragment.viewModel().process(
            FollowRecentSpeaker(speaker)
        )
    }
}
