/*
 * Tap handler for the open-link row. It hands newTargetLink, rather than pinnedLink, to
 * ShareHelper.openLink and ignores the sheet.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.ui.banner.ShareHelper
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class PinnedLinkGoLinkSelected(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions

) : (ActionSheetFragment) -> Unit {

    override fun invoke(actionSheet: ActionSheetFragment) {

        ShareHelper.openLink(fragment, pinnedLink.newTargetLink)

    }

}
