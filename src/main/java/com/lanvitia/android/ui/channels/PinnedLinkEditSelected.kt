/*
 * Runs when the edit row is tapped. It passes the channel id from the captured state, along with
 * the currently pinned link, to the fragment's showPinnedLinks. The action-sheet argument is not
 * used.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class PinnedLinkEditSelected(

    private val fragment: ChannelFragment,

    private val state: ChannelState,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (ActionSheetFragment) -> Unit {

    override fun invoke(actionSheet: ActionSheetFragment) {

        val channelId = state.channelId

        val linkToChange = pinnedLink.pinnedLink

        fragment.showPinnedLinks(channelId, linkToChange)
    }
}
