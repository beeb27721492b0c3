/*
 * Fills the remove-link row with a title, a color resolved from the current theme, and a tap
 * handler that asks the view model to remove the link.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.ui.banner.ShareHelper
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class PinnedLinkRemoveAction(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (Action) -> Unit {

    override fun invoke(action: Action) {

        action.title = fragment.getString(R.string.remove_link)

        // requireContext throws if the fragment is not attached, so this row must be filled while
        // it is attached.
        val color = ShareHelper.getThemeColor(

            fragment.requireContext(),

            R.attr.clubhouseRed

        )

        action.color = color

        action.onClick = PinnedLinkRemoveSelected(fragment, pinnedLink)

    }

}
