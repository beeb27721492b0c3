/*
 * Adds a half-profile fragment for the user who shared the channel, using the feed fragment's
 * child fragment manager so the profile is hosted inside the feed.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.extensions.addFragment
import com.lanvitia.android.data.models.local.channel.ChannelShare
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.ui.profile.HalfProfileArgs

/**
 * Opens the half profile of the user who shared the channel.
 */
class ChannelShareProfileAction(
  val fragment: FeedFragment
) : (ChannelShare) -> Unit {
  override fun invoke(channelShare: ChannelShare) {
    // The profile opens with the hallway as source, both flags false and a null last argument.
    fragment.addFragment(
      FragmentName.HALF_PROFILE,
      HalfProfileArgs(
        channelShare.user,
        SourceLocation.HALLWAY,
        false,
        false,
        null
      ),
      fragment.childFragmentManager
    )
  }
}
