/*
 * Shows an overflow popup anchored to the clicked view, letting EvneBexOverflowMenu fill it for
 * the captured feed.
 */
package com.lanvitia.dralerex.ui

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.data.models.local.channel.ChannelInFeed

internal class ChannelOverflowMenuListener(
  private val fragment: EvneBexWallFragment,
  private val feed: ChannelInFeed,
) : (View, ChannelInFeed) -> Unit {
  override fun invoke(p1: View, p2: ChannelInFeed) {
    val menu = EvneBexOverflowMenu(fragment, feed)

    val popupMenu = PopupMenu(fragment.requireContext(), p1)
    // The menu builder runs on the popup before show, so its items exist when it appears.
    menu.invoke(popupMenu)
    popupMenu.show()
  }
}
