/*
 * On click, ignores the sheet argument and opens the option's newTargetLink through
 * NavigationUtils, passing the channel fragment. The option's pinnedLink is not read here.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.ShowPinnedLinkModeratorOptions
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import id.NavigationUtils

internal class PinnedLinkGoClick(
    val fragment: ChannelFragment,
    val link: ShowPinnedLinkModeratorOptions
) : (ActionSheetFragment) -> Unit {
    override fun invoke(fragment2: ActionSheetFragment) {
        NavigationUtils.Companion.openLink(
            fragment,
            link.newTargetLink,
        )
    }
}
