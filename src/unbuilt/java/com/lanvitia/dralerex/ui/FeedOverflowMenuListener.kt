/*
 * Shows a popup overflow menu anchored to the tapped view, with its items set up by
 * ChannelOverflowMenu for the feed captured at construction.
 */
package com.lanvitia.dralerex.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.ChannelInFeed

class FeedOverflowMenuListener(private val fragment: EvneBexWallFragment, private val feed: ChannelInFeed) : (View, ChannelInFeed) -> Unit {
    override fun invoke(view: View, item: ChannelInFeed) {
        val configuration = ChannelOverflowMenu(fragment, feed)
        val menu = PopupMenu(fragment.requireContext(), view)
        configuration(menu)
        menu.show()
    }
}
