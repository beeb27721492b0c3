/*
 * Opens the tapped recent speaker's profile from the hallway source, passing the speaker's user
 * and the speaker's followsYou flag to openProfile.
 */
package com.lanvitia.android.ui.hallway.feed

import actions.openProfile
import com.lanvitia.android.data.models.local.user.SourceLocation
import speakers.RecentSpeaker

internal class RecentSpeakerProfileClick(
    private val fragment: FeedListFragment
) : (RecentSpeaker) -> Unit {
    override fun invoke(speaker: RecentSpeaker) {
        fragment.openProfile(
            user = speaker.user,
            source = SourceLocation.HALLWAY,
            followsYou = speaker.followsYou
        )
    }
}
