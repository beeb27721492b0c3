package app.channel.action

import com.lanvitia.android.data.models.local.channel.PinnedLink
import viewmodel.Action as ChannelAction

/**
 * Action that is triggered when a user requests to unpin a link.
 * @param pinnedLink The link that is to be removed
 */
data class RemovePinnedLink(val pinnedLink: PinnedLink) : ChannelAction
