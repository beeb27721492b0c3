/*
 * Fills the open-link row of the pinned-link sheet with its title and a tap handler,
 * PinnedLinkGoLinkSelected, which receives the fragment and the pinned link.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class PinnedLinkGoLinkAction(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (Action) -> Unit {

    override fun invoke(action: Action) {

        action.title = fragment.getString(R.string.go_link)

        action.onClick = PinnedLinkGoLinkSelected(fragment, pinnedLink)

    }

}
