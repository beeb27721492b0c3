/*
 * Sets the lock tooltip's title and body from the channel state, chooses among three text cases,
 * and then shows the popup anchored to the lock icon. The popup must be shown first, because the
 * window it returns is handed to ChannelLockPopupListener for taps on the tooltip view.
 */
package com.lanvitia.android.ui.channels

import android.view.View
import android.widget.TextView
import app.channel.listeners.ChannelLockPopupListener
import app.channel.listeners.ChannelPopupDismissListener
import app.replay.ChannelState
import app.utils.TooltipUtils
import com.lanvitia.app.R

class LockARoomTooltip(

    private val rootView: View,

    private val fragment: ChannelFragment

) : (ChannelState) -> Unit {

    override fun invoke(state: ChannelState) {

        val title = rootView.findViewById<TextView>(R.id.title)

        val body = rootView.findViewById<TextView>(R.id.body)

        val activeChannel = state.channel

        // waveInfo takes priority over the lock state. For example, a waved room that is locked
        // still shows the lock title with the waved body. A null channel falls through to the
        // isUnlocked check.
        if (activeChannel?.waveInfo != null) {

            title.setText(R.string.lock_a_room_to_keep)

            body.setText(R.string.this_limits_the_room_waved)

        } else {

            if (state.isUnlocked) {

                title.setText(R.string.lock_a_room_to_keep)

                body.setText(R.string.this_limits_the_room)

            } else {

                title.setText(R.string.unlock_room_to_make_it_social)

                body.setText(R.string.your_friends_and_their_friends)

            }

        }

        // The tooltip is anchored to the lock icon of the channel screen.
        val window = TooltipUtils.showTooltip(

            rootView,

            fragment.binding.iconLockARoom,

            popupDismissListener = ChannelPopupDismissListener(fragment)

        )

        rootView.setOnClickListener(ChannelLockPopupListener(fragment, window))

    }

}
