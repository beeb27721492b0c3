/*
 * Handles taps on a chat message's popup menu by routing each menu id to the fragment. Follow,
 * unfollow and speaker invites go through the channel view model, while deletes and blocks go
 * through the chat view model. Removal opens a confirmation dialog, copying puts the message body
 * on the clipboard, and reporting runs a report action against the channel state. Ids that match
 * no branch do nothing, yet the click is still reported as handled.
 */
package com.lanvitia.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import app.chat.ChatMessageViewState
import app.action2.FollowUser
import app.action2.InviteToSpeak
import app.action2.UnfollowUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import banners.showBanner
import com.airbnb.mvrx.withState

class RoomChatMenuListener(
    private val fragment: RoomChatFragment,
    private val item: ChatMessageViewState,
    private val user: User
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.remove_from_room -> {
                // Removal targets the message author, which may differ from the constructor's user
                // that the invite, profile and follow actions use.
                val user = item.messageDetail.user
                val alertDialog = AlertDialog.Builder(fragment.requireContext())
                // The builder is handed to the function returned by showRemoveConfirmationDialog
                // before show() is called on it.
                fragment.showRemoveConfirmationDialog(fragment, user)(alertDialog)
                alertDialog.show()
            }
            R.id.invite_speaker -> {
                fragment.channelViewModel.dispatch(InviteToSpeak(user))
            }

            R.id.view_profile -> {
                fragment.showHalfProfile(user)
            }

            R.id.follow -> {
                fragment.channelViewModel.dispatch(FollowUser(user, SourceLocation.CHANNEL_CHAT))
            }

            R.id.unfollow -> {
                fragment.channelViewModel.dispatch(UnfollowUser(user))
            }
            R.id.copy -> {
                val text = item.messageDetail.messageBody

                val context = fragment.requireContext()

                // A null body skips the clipboard write, but the copied banner below is still
                // shown.
                if (text != null) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            context.resources.getString(R.string.copied_text),
                            text
                        )
                    )
                }

                fragment.showBanner(CopyToClipboardBanner(fragment))
            }

            R.id.delete -> {
                fragment.viewModel.dispatch(
                    RoomChatViewModel.DeleteMessage(
                        item.messageDetail.messageId
                    )
                )
            }

            R.id.block -> {
                // Blocks the message author, not the constructor's user.
                fragment.viewModel.dispatch(RoomChatViewModel.BlockUser(item.messageDetail.user))
            }

            R.id.report -> {
                // withState reads the channel view model's current state and hands it to the
                // report action.
                withState(
                    fragment.channelViewModel,
                    RoomChatReportAction(fragment, item)
                )
            }
        }

        return true
    }
}
