package app.channel.action

import com.lanvitia.android.data.models.local.channel.PinnedLink
import viewmodel.Action as ChannelAction

/**
 * Action that is triggered when a user clicks on a pinned link.
 * @param pinnedLink The clicked on link
 */
data class PinnedLinkClicked(val pinnedLink: PinnedLink) : ChannelAction
