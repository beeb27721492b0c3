/*
 * Fills an AlertDialog.Builder with the name-editing layout, the title, a cancel button that only
 * dismisses, and a save button tied to EvneBexNameDialogListener.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import clubs.settings.EvneBexNameDialogListener
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

internal class SettingsEvneBexFragmentHandleClickOnClubName_1_1(private val binding: DialogEditTextBinding, private val fragment: SettingsEvneBexFragment) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setTitle(R.string.update_house_name)
    builder.setView(binding.root)
    builder.setNegativeButton(R.string.cancel, null)
    // The listener receives the same binding whose text field the dialog shows.
    builder.setPositiveButton(R.string.save, EvneBexNameDialogListener(fragment, binding))
  }
}
