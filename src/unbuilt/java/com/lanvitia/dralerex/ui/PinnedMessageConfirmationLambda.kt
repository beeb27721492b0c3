/*
 * Fills an alert dialog builder that asks whether to replace the chat's current pinned message
 * with a new one.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.app.R
import viewmodel.BaseViewModel

internal class PinnedMessageConfirmationLambda(
  private val fragment: Fragment,
  private val dialog: BaseViewModel<*>,
  private val chatId: Long,
  private val currentPin: EvneBexChatMessage,
  private val newPin: EvneBexChatMessage,
) : Function1<AlertDialog.Builder, Unit> {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setTitle(fragment.getString(R.string.replace_pin_title))
    builder.a(R.string.replace_pin_subtitle)
    // Confirming passes the dialog view model, the chat id, the old pin and the new pin to
    // ConfirmEditMessageClickListener, while cancelling uses the shared CancelDialogClickListener.
    builder.setPositiveButton(
      R.string.replace_pin_confirm,
      ConfirmEditMessageClickListener(dialog, chatId, currentPin, newPin)
    )
    builder.setNegativeButton(R.string.cancel, CancelDialogClickListener)
  }
}
