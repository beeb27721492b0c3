/*
 * Decides what a tap on a user in the bar opens, based on a stored NUX flag that defaults to
 * false. In the tooltip branch, it inflates a popup with join-room, message, wave, profile and
 * accept-wave actions, and every click listener except the accept-wave one is given the popup
 * window. The buddy list's sent and received waves decide which wave actions are visible. The
 * shown popup is stored on the fragment, with a dismiss listener attached.
 */
package com.lanvitia.android.ui.hallway.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.buddies.showBuddyDetailsDialog
import app.clicks.ActivityClickListener
import app.ui.clicks.MultiClickListener
import app.wave.BuddyListState
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.databinding.BarItemTooltipBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.android.ui.channels.views.ChannelViewClickListener
import com.lanvitia.android.ui.channels.views.FragmentClickListener
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

class WaveTooltipBinder(
    private val fragment: FeedListFragment,
    private val buddyListState: BuddyListState
) : Function2<UserInStatus, View, Unit> {
    override fun invoke(userInStatus: UserInStatus, view: View) {
        val nuxKey = NuxKey.SHOW_WAVE_PROFILE_SOCIAL_NUX_NEW
        // Once the NUX has been seen, show the quick-action tooltip; otherwise show the buddy details dialog first.
        val showTooltip = fragment.userSharedPreferences.get(nuxKey, false)
        if (showTooltip) {
            val tooltipBinding =
                BarItemTooltipBinding.inflate(LayoutInflater.from(view.context))

            // The final true makes the popup focusable, so it takes input focus while shown.
            val popupWindow = PopupWindow(
                tooltipBinding.rootLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // Only a user who is in a room gets the join action; with no channel id, the
            // go-to-room button is hidden instead.
            userInStatus.channelId?.let { channelId ->
                val roomTitle = userInStatus.roomTitle
                // A null or empty room title falls back to the generic label; otherwise, the label
                // names both the user and the room.
                if (roomTitle.isNullOrEmpty()) {
                    tooltipBinding.joinRoom.text = fragment.getString(R.string.join_room)
                } else {
                    tooltipBinding.joinRoom.text =
                        fragment.getString(
                            R.string.join_room_with_title,
                            User.getDisplayName(userInStatus),
                            userInStatus.roomTitle
                        )
                }
                tooltipBinding.goToRoom.setOnClickListener(
                    ActivityClickListener(fragment, channelId, popupWindow, 1)
                )
            } ?: tooltipBinding.goToRoom.hide()

            // The first wave received from this user, or null when there is nothing to accept.
            val receivedWave = buddyListState.receivedWaves.firstOrNull { receivedWave ->
                receivedWave.fromUser.id == userInStatus.id
            }
            // The send-wave button is hidden once a wave has gone either way between the users,
            // for example a sent wave to them or one received from them.
            val shouldHideSendWaveTitle =
                buddyListState.sentWaves.any { it.toUser.id == userInStatus.id } || receivedWave != null

            tooltipBinding.message.setOnClickListener(
                ChannelViewClickListener(fragment, userInStatus, popupWindow, 1)
            )
            tooltipBinding.wave.setOnClickListener(
                TooltipClickListener(fragment, userInStatus, popupWindow, 0)
            )
            tooltipBinding.wave.setVisible(
                !shouldHideSendWaveTitle
            )
            tooltipBinding.profile.setOnClickListener(
                FragmentClickListener(fragment, userInStatus, popupWindow, 1)
            )
            tooltipBinding.acceptWaveTitle.text =
                fragment.getString(
                    R.string.accept_wave_from,
                    User.getDisplayName(userInStatus)
                )
            // The accept row is visible only when a received wave exists, but its listener is set
            // in both cases.
            tooltipBinding.acceptWave.setVisible(receivedWave != null)
            tooltipBinding.acceptWave.setOnClickListener(
                MultiClickListener(receivedWave, fragment, 4)
            )

            popupWindow.elevation = view.resources.getDimension(R.dimen.tooltip_elevation)
            // The popup is shown just below the tapped view, then kept on the fragment, and the
            // dismiss listener is attached after it appears.
            popupWindow.showAsDropDown(view)
            fragment.popupWindow = popupWindow
            popupWindow.setOnDismissListener(PopupDismissListener(fragment))
        } else {
            fragment.showBuddyDetailsDialog(
                userInStatus,
                SendWaveClick(fragment, userInStatus)
            )
            // The flag is written only after the dialog opens, so the first tap shows the dialog
            // and later taps take the tooltip branch.
            fragment.userSharedPreferences.set(nuxKey, true)
        }
    }

}
