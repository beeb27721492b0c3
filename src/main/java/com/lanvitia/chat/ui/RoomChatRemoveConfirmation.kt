/*
 * Sets up the confirmation dialog for removing a user from the room. It has a title, a body naming
 * the user and a Remove button wired to RoomChatUserDialogListener with the fragment and user.
 * Cancel uses the shared CancelDialogListener instance. A new setup object is made for each user
 * and applied to an AlertDialog.Builder by whoever shows the dialog.
 */
package com.lanvitia.chat.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import chat.ui.listeners.CancelDialogListener as CancelClickListener
import chat.ui.listeners.RoomChatUserDialogListener as DismissClickListener

internal class RoomChatRemoveConfirmation(
    private val fragment: RoomChatFragment,
    private val user: User
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(it: AlertDialog.Builder) {
        it.setTitle(R.string.remove_confirmation_title_blocked)
        it.setMessage(
            fragment.getString(R.string.remove_confirmation_body, user.name)
        )
        it.setPositiveButton(R.string.remove, DismissClickListener(fragment, user))
        it.setNegativeButton(R.string.cancel, CancelClickListener.INSTANCE)
    }
}

/** The remove confirmation's builder setup for [user], as the chat menu's remove item asks for it (RoomChatMenuListener). */
internal fun RoomChatFragment.showRemoveConfirmationDialog(fragment: RoomChatFragment, user: User) = RoomChatRemoveConfirmation(fragment, user)
