/*
 * No-argument callback that opens the author URL held by the given game info.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import id.NavigationUtils

class ChannelHeaderAudienceGameTooltipAction(
    private val holder: ChannelHeader.Holder,
    private val info: ChannelGameInfo
) : () -> Unit {
    override fun invoke() {
        // The context and URL are both read when the callback runs, not when it is constructed.
        NavigationUtils.openUrl(
            holder.binding.root.context,
            info.authorUrl,
        )
    }
}
