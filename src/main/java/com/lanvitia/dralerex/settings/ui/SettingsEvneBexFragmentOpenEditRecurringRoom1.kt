/*
 * Shows the recurring room setup dialog for the state's evneBexId under the settings fragment's
 * child fragment manager, untagged.
 */
package com.lanvitia.dralerex.settings.ui

import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment

internal class SettingsEvneBexFragmentOpenEditRecurringRoom1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        EvneBexRecurringRoomSetupFragment.create(it.evneBexId).show(f.childFragmentManager, null)
    }
}
