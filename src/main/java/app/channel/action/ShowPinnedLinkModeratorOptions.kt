/*
 * An event pairing an existing PinnedLink with a new target link string, so a handler receives
 * both together.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.PinnedLink
import viewmodel.BannerEvent as ChannelEvent

data class ShowPinnedLinkModeratorOptions(
    val pinnedLink: PinnedLink,
    val newTargetLink: String
) : ChannelEvent
