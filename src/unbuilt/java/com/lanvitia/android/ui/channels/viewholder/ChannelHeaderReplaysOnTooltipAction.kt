/*
 * No-argument callback that opens a URL string resource, matching
 * ChannelHeaderReplaysOffTooltipAction.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.app.R
import id.NavigationUtils

class ChannelHeaderReplaysOnTooltipAction(private val holder: ChannelHeader.Holder, private val header: ChannelHeader) : () -> Unit {
    override fun invoke() {
        // Both the context and the URL are looked up when the callback runs.
        NavigationUtils.openUrl(
            holder.binding.root.context,
            header.getString(holder, R.string.clubhouse_replays_faq),
        )
    }
}
