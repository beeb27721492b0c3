/*
 * Invoked with a ChannelState, it opens an action sheet on the fragment, built by
 * PinnedLinkOptionsSheet, so that the sheet's edit row receives this state.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.actionSheet

class PinnedLinkOptions(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (ChannelState) -> Unit {

    override fun invoke(state: ChannelState) {

        fragment.actionSheet(PinnedLinkOptionsSheet(fragment, pinnedLink, state))

    }

}
