/*
 * Fills one action-sheet row with the edit-link label and a tap handler, PinnedLinkEditSelected.
 * That handler carries the fragment, channel state and pinned link and later calls
 * showPinnedLinks.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class PinnedLinkEditAction(

    private val fragment: ChannelFragment,

    private val state: ChannelState,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (Action) -> Unit {

    override fun invoke(action: Action) {

        action.title = fragment.getString(R.string.edit_link)

        action.onClick = PinnedLinkEditSelected(fragment, state, pinnedLink)

    }

}
