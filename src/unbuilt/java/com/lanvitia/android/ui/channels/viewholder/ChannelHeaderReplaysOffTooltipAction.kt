/*
 * No-argument callback that opens a URL string resource, the same one
 * ChannelHeaderReplaysOnTooltipAction opens.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.app.R
import id.NavigationUtils

class ChannelHeaderReplaysOffTooltipAction(private val holder: ChannelHeader.Holder, private val header: ChannelHeader) : () -> Unit {
    override fun invoke() {
        // The context is taken from the holder's root view at call time.
        NavigationUtils.openUrl(
            holder.binding.root.context,
            header.getString(holder, R.string.clubhouse_replays_faq),
        )
    }
}
