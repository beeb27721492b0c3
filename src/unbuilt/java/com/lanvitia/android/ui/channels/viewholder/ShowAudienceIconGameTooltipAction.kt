/*
 * When invoked as a plain function, opens the game's help URL using the Context of the header
 * binding's root view.
 */
package com.lanvitia.android.ui.channels.viewholder

import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import app.ui.banner.ShareHelper

internal class ShowAudienceIconGameTooltipAction(
    private val holder: ChannelHeader.ChannelHeaderModelHolder,
    private val gameInfo: ChannelGameInfo
) : () -> Unit {
    override fun invoke() {
        ShareHelper.openLink(holder.binding.root.context, gameInfo.helpUrl)
    }
}
