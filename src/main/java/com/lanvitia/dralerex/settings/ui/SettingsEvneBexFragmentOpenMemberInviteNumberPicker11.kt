/*
 * Configures the member-invite dialog: limits the picker to 0 through 3, preselects the current
 * invite count and wires OK to EvneBexNumberDialogListener.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import clubs.settings.EvneBexNumberDialogListener
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.NumberPickerBinding

internal class SettingsEvneBexFragmentOpenMemberInviteNumberPicker11(private val state: EvneBexViewState, private val f: SettingsEvneBexFragment) : (AlertDialog.Builder, NumberPickerBinding) -> Unit {
    override fun invoke(builder: AlertDialog.Builder, binding: NumberPickerBinding) {
        binding.numberPicker.maxValue = 3
        binding.numberPicker.minValue = 0
        // Falls back to 0 when fullEvneBex or its evneBex is null.
        binding.numberPicker.value = state.fullEvneBex?.evneBex?.numberOfMemberInvites ?: 0

        builder.setTitle(R.string.member_invitations)
        builder.setMessage(R.string.member_invitations_description)
        builder.setView(binding.root)
        builder.setNegativeButton(R.string.cancel, null)
        // Only OK has a listener, and it receives the picker binding; Cancel, with a null
        // listener, just dismisses.
        builder.setPositiveButton(R.string.ok, EvneBexNumberDialogListener(f, binding))
    }
}
