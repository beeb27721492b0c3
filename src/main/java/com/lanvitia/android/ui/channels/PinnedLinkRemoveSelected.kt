/*
 * Tap handler for the remove row. It sends a RemovePinnedLink action carrying the pinned link to
 * the fragment's view model and ignores the sheet argument.
 */
package com.lanvitia.android.ui.channels

import app.action2.RemovePinnedLink
import app.action2.ShowPinnedLinkModeratorOptions
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class PinnedLinkRemoveSelected(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (ActionSheetFragment) -> Unit {

    override fun invoke(actionSheet: ActionSheetFragment) {

        fragment.viewModel.processAction(RemovePinnedLink(pinnedLink.pinnedLink))

    }

}
