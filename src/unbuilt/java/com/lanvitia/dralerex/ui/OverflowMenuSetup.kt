/*
 * Fills a popup menu from the channel menu resource and routes item taps to a listener bound to
 * the fragment and the channel.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1

internal class OverflowMenuSetup(
    private val fragment: EvneBexWallFragment,
    private val channel: Channel
) : Function1<PopupMenu, Unit> {

    override fun invoke(popUpMenu: PopupMenu) {
        popUpMenu.run {
            inflate(R.menu.social_club_channel_menu)
            // The listener uses the channel captured at construction, not one read at tap time.
            setOnMenuItemClickListener(ReportIncidentMenuListener(fragment, channel))
        }
    }
}
