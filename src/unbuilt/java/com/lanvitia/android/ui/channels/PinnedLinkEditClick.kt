/*
 * On click, ignores the sheet argument and commits a ChannelNavigationShowPinnedLinks to the
 * channel fragment's children. It is built from the state's channel id and the option's
 * pinnedLink.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.extensions.commitSafelyToChildren
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

internal class PinnedLinkEditClick(
    private val fragment: ChannelFragment,
    private val state: ChannelState,
    private val link: ShowPinnedLinkModeratorOptions
) : (ActionSheetFragment) -> Unit {
    override fun invoke(p1: ActionSheetFragment) {
        fragment.commitSafelyToChildren(
            ChannelNavigationShowPinnedLinks(
                state.channelId,
                link.pinnedLink
            )
        )
    }
}
