/*
 * Inflates the channel menu resource into the popup it is given and sends every item click to a
 * ReportRoomMenuItemListener bound to this fragment and channel.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.app.R

class EvneBexOverflowMenu(
private val fragment: EvneBexWallFragment,
private val channel: Channel
) : (PopupMenu) -> Unit {

    override fun invoke(popupMenu: PopupMenu) {
        popupMenu.inflate(R.menu.social_club_channel_menu)
        popupMenu.setOnMenuItemClickListener(
            ReportRoomMenuItemListener(fragment, channel)
        )
    }
}
