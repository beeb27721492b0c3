/*
 * When invoked as a plain function, resolves the replays FAQ string through the host header and
 * opens it from the header root view's context.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.app.R
import app.ui.banner.ShareHelper

internal class ShowReplaysOffTooltipAction(
    private val holder: ChannelHeader.ChannelHeaderModelHolder,
    private val host: ChannelHeader
) : () -> Unit {
    override fun invoke() {
        ShareHelper.openLink(
            holder.binding.root.context,
            host.getString(holder, R.string.clubhouse_replays_faq)
        )
    }
}
