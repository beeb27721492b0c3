/*
 * Builds a bottom action sheet for a single chat message and shows it on the wall fragment
 * whenever this object is called as a no-argument function. Copy is added only when moderation is
 * allowed, and Forward is always added with the chat id. Remove Member first opens a confirmation
 * dialog, and its positive button hands the message's user to BottomMenuDialogClickListener.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import app.ui.banner.ThemeUtils

class EvneBexBottomMenuAction(
    val fragment: EvneBexWallFragment,
    val hasModerationActions: Boolean,
    val canRemoveMember: Boolean,
    val message: EvneBexChatMessage,
    val chatId: Long
) : () -> Unit {

    // The delete action is never offered from this menu.
    private val canDeleteMessage = false

    /**
     * Each call builds a fresh sheet, but the flags it reads were fixed when this object was
     * created, so later permission changes are not reflected.
     */
    override fun invoke() {
        fragment.actionSheet {
            if (hasModerationActions) {
                action(CopyMessageAction(fragment, message))
            }

            action(ForwardMessageAction(fragment, message, chatId))

            if (canRemoveMember) {
                action {
                    title = fragment.getString(R.string.remove_member)
                    onClick = {
                        val user = message.user
                        AlertDialog.Builder(fragment.requireContext()).apply {
                            setTitle(
                                fragment.getString(
                                    R.string.remove_member_confirmation_title,
                                    user?.name
                                )
                            )
                            setMessage(R.string.remove_member_confirmation_body)
                            // A null listener means Cancel only dismisses the dialog and nothing
                            // is removed.
                            setNegativeButton(R.string.cancel, null)
                            setPositiveButton(
                                R.string.remove_member,
                                BottomMenuDialogClickListener(fragment, user),
                            )
                        }.show()
                    }
                }
            }

            if (canDeleteMessage) {
                action {
                    title = fragment.getString(R.string.delete)
                    onClick = {
                        fragment.viewModel.dispatch(
                                EvneBexWallViewModel.DeleteMessageAction(
                                        message.getMetadata().id
                                )
                        )
                    }
                    val context = fragment.requireContext()
                    color = ThemeUtils.getAttrColor(context, R.attr.clubhouseRed)
                }
            }
        }
    }
}
