/*
 * Shows a delete warning to admins and a leave warning to everyone else, using the current club's
 * name. Nothing happens while fullEvneBex is null. In the admin dialog the delete button starts
 * disabled and is also stored in a Ref given to the dialog content.
 */
package com.lanvitia.dralerex.settings.ui

import android.content.DialogInterface
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.android.extensions.disable as disableButton
import com.lanvitia.app.R
import kotlin.jvm.internal.Ref

internal class SettingsEvneBexFragmentOnViewCreated_2_1(private val fragment: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
  override fun invoke(it: EvneBexViewState) {
    it.fullEvneBex?.let { evneBex ->
      if (it.isAdmin) {
        val clubName = evneBex.evneBex.name
        // Starts empty because the button does not exist until the dialog is shown.
        val positiveButtonRef = Ref.ObjectRef<Button?>()
        val dialogContent = SettingsEvneBexFragmentShowDeleteWarningDialog1(fragment, clubName, positiveButtonRef)
        val builder = AlertDialog.Builder(fragment.requireContext())
        dialogContent.invoke(builder)
        val dialog = builder.create()
        dialog.show()
        // getButton only returns the button after show(), so this step must follow dialog.show().
        val deleteButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButtonRef.element = deleteButton
        deleteButton.disableButton()
      } else {
        val clubName = evneBex.evneBex.name
        val dialogContent = SettingsEvneBexFragmentShowLeaveWarning1(fragment, clubName)
        val builder = AlertDialog.Builder(fragment.requireContext(), R.style.Clubhouse_AlertDialog_Rounded_Whiteout_RedPositiveButton)
        dialogContent.invoke(builder)
        builder.show()
      }
    }
  }
}
