/*
 * Fills a tooltip view's title and body from the channel state, then shows the tooltip anchored to
 * the fragment's lock icon. Clicks on the tooltip view are wired to a listener that holds the
 * popup returned by showTooltip.
 */
package com.lanvitia.android.ui.channels

import android.view.View
import android.widget.TextView
import app.replay.ChannelState
import app.channel.listeners.PopupActionClickListener
import app.channel.listeners.PopupDismissListener
import id.NavigationUtils
import com.lanvitia.app.R

internal class LockARoomTooltipState(
    private val view: View,
    private val fragment: ChannelFragment
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        val tooltipTitle = view.findViewById<TextView>(R.id.title)
        val tooltipBody = view.findViewById<TextView>(R.id.body)
        // This is checked before isLocked, so a channel with a waveId takes this branch whether it
        // is locked or not.
        if (state.channel?.waveId != null) {
            tooltipTitle.setText(R.string.lock_a_room_to_keep)
            tooltipBody.setText(R.string.this_limits_the_room_waved)
        } else if (state.isLocked) {
            // this is a normal locked room
            tooltipTitle.setText(R.string.lock_a_room_to_keep)
            tooltipBody.setText(R.string.this_limits_the_room)
        } else {
            // this is a normal unlocked room
            tooltipTitle.setText(R.string.unlock_room_to_make_it_social)
            tooltipBody.setText(R.string.your_friends_and_their_friends)
        }
        // The tooltip view itself is passed as the popup content, and dismissal is reported to a
        // PopupDismissListener holding the fragment.
        val popup = NavigationUtils.showTooltip(
            view,
            fragment.binding.iconLockARoom,
            0,
            PopupDismissListener(fragment),
            12
        )
        // Set after showTooltip because the listener needs the popup that showTooltip returns.
        view.setOnClickListener(PopupActionClickListener(fragment, popup, 0))
    }
}
