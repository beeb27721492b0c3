/*
 * Fills in a supplied AlertDialog builder as a replace-pin prompt: its positive button passes the
 * view model, message id and both messages to EditMessageConfirmListener, and its negative button
 * uses the shared cancel listener.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.app.R
import viewmodel.BaseViewModel

internal class PinnedMessageConfirmationDialog(
    private val fragment: Fragment,
    private val adapter: BaseViewModel<*>,
    private val messageId: Long,
    private val pinnedMessage: EvneBexChatMessage,
    private val newMessage: EvneBexChatMessage
) : Function1<AlertDialog.Builder, Unit> {
    /**
     * Only sets up the builder; the caller must create and show the dialog.
     */
    override fun invoke(dialogBuilder: AlertDialog.Builder) {
        dialogBuilder.setTitle(fragment.getString(R.string.replace_pin_title))
        dialogBuilder.setMessage(R.string.replace_pin_subtitle)
        dialogBuilder.setPositiveButton(
            R.string.replace_pin_confirm,
            EditMessageConfirmListener(
                adapter,
                messageId,
                pinnedMessage,
                newMessage
            )
        )
        dialogBuilder.setNegativeButton(R.string.cancel, CancelDialogClickListenerAlt.INSTANCE)
    }
}
