/*
 * Shows the member-invite number picker dialog: inflates the picker layout, passes the builder and
 * binding to SettingsEvneBexFragmentOpenMemberInviteNumberPicker11 for setup, then calls show.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.core.ui.databinding.NumberPickerBinding

internal class SettingsEvneBexFragmentOpenMemberInviteNumberPicker1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(state: EvneBexViewState) {
        // Setup runs inside also, so it finishes before show is called.
        NumberPickerBinding.inflate(f.layoutInflater).let { binding ->
            AlertDialog.Builder(f.requireContext())
                .setView(binding.root)
                .also { builder ->
                    SettingsEvneBexFragmentOpenMemberInviteNumberPicker11(state, f).invoke(builder, binding)
                }.show()
        }
    }
}
