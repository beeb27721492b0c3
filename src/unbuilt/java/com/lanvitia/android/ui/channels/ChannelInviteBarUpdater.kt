/*
 * Updates the fragment's invite bar from the channel state and the invite bar state. In HIDE ping
 * bar mode it only hides the bar; otherwise it binds the users not yet in the channel, together
 * with click handlers.
 */
package com.lanvitia.android.ui.channels

import app.channel.invite.InviteBarViewState
import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.android.extensions.hide
import com.lanvitia.app.R

internal class ChannelInviteBarUpdater(private val fragment: ChannelFragment) :
    Function2<ChannelState, InviteBarViewState, Unit> {

    override operator fun invoke(state: ChannelState, inviteBarState: InviteBarViewState) {

        with(fragment) {
            // Users who are already in the channel are left out of the invite suggestions.
            val channelUserIds = state.channelUsers.map { it.id }.toSet()
            // A null users list counts as empty; for example, suggestions with ids 1, 2 and 3 and
            // a channel member with id 2 leave ids 1 and 3.
            val inviteBarUsers =
                (inviteBarState.users ?: emptyList()).filter { !(channelUserIds.contains(it.id)) }
            val pingOnly = state.pingBarMode == PingBarMode.HIDE
            if (pingOnly) {
                binding.channelInviteBar.hide()
            } else {
                // A null pingBarTitle falls back to the string resource, and each call builds new
                // handler instances bound to the same fragment.
                binding.channelInviteBar.bind(
                    subtitle = state.pingBarTitle ?: getString(R.string.invite_friends_to_join_in),
                    inviteUsers = inviteBarUsers,
                    selectedUsers = inviteBarState.selectedUsers,
                    onSelectUser = InviteUserClickHandler(fragment),
                    onSelectContact = InviteContactClickHandler(fragment),
                    onPingClick = PingPeopleClickHandler(fragment),
                )
                binding.root.requestLayout()
            }
        }
    }
}
