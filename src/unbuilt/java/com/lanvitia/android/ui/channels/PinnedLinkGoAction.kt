/*
 * Titles an action sheet entry from the fragment's resources and attaches a PinnedLinkGoClick
 * carrying the same fragment and link option.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.ShowPinnedLinkModeratorOptions
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

internal class PinnedLinkGoAction(
    val fragment: ChannelFragment,
    val link: ShowPinnedLinkModeratorOptions
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.go_link)
        action.onClick = PinnedLinkGoClick(fragment, link)
    }
}
