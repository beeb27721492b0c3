/*
 * Sets up the popup menu for one room chat message. It stores the menu on the fragment and
 * inflates it. It titles the follow, unfollow and block items with the user's first name, then
 * hides items according to the ChatMessageViewState flags. The steps only hide items or set their
 * visibility, so their order decides the final result. Dismissal goes to ChannelMessage and item
 * clicks go to RoomChatMenuListener.
 */
package com.lanvitia.chat.ui

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible as setMenuItemVisible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import chat.ChannelMessage
import app.chat.ChatMessageViewState
import following.FollowingStatus

internal class RoomChatPopupMenuSetup(
    private val fragment: RoomChatFragment,
    private val user: User,
    private val menuState: ChatMessageViewState
) : Function1<PopupMenu, Unit> {
    override fun invoke(popupMenu: PopupMenu) {
        fragment.popupMenu = popupMenu
        popupMenu.inflate(R.menu.room_chat_menu)
        val followItem = popupMenu.menu.findItem(R.id.follow)
        // orEmpty keeps a null first name out of the format; trim strips whitespace around the
        // formatted title.
        followItem.title = fragment.getString(R.string.follow_user, user.firstName.orEmpty()).trim()
        val unfollowItem = popupMenu.menu.findItem(R.id.unfollow)
        unfollowItem.title = fragment.getString(R.string.unfollow_user, user.firstName.orEmpty()).trim()
        val blockItem = popupMenu.menu.findItem(R.id.block)
        // On the user's own message, all actions aimed at another user are hidden.
        if (menuState.isSelf) {
            followItem.hide()
            unfollowItem.hide()
            blockItem.hide()
            popupMenu.menu.findItem(R.id.invite_speaker).hide()
            popupMenu.menu.findItem(R.id.report).hide()
        }

        // NotFollowing keeps follow and hides unfollow, and any other status does the reverse.
        // Earlier or later checks may hide the remaining one too.
        if (menuState.followingStatus == FollowingStatus.NotFollowing) {
            unfollowItem.hide()
        } else {
            followItem.hide()
        }

        if (!menuState.canDelete) {
            val delItem = popupMenu.menu.findItem(R.id.delete)
            delItem.hide()
        }

        // A blocked user loses both block and follow. The block title is set only when the item
        // stays in the menu.
        if (menuState.isBlocked) {
            blockItem.hide()
            followItem.hide()
        } else {
            blockItem.title = fragment.getString(R.string.block_user, user.firstName.orEmpty()).trim()
        }

        // These two items are set from their own flags after the self check, so for invite_speaker
        // this call decides its final visibility.
        popupMenu.menu.findItem(R.id.invite_speaker)
            .setMenuItemVisible(menuState.canBeInvitedAsSpeaker)
        popupMenu.menu.findItem(R.id.remove_from_room)
            .setMenuItemVisible(menuState.canUserBeRemoved)
        popupMenu.setOnDismissListener(ChannelMessage(fragment))
        popupMenu.setOnMenuItemClickListener(RoomChatMenuListener(fragment, menuState, user))
    }
}
