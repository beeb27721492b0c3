/*
 * Opens the profile of the user who shared a channel and tags the navigation with the hallway
 * source location.
 */
package com.lanvitia.android.ui.hallway.feed

import profile.openProfile
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.user.SourceLocation

class ShareChannelClick(private val fragment: FeedListFragment) :
    Function1<ChannelShare, Unit> {
    override fun invoke(p1: ChannelShare) {
        fragment.openProfile(
            p1.user,
            SourceLocation.HALLWAY
        )
    }
}
