/*
 * Reacts to each view state by running a child transaction on the fragment, but only once
 * fullEvneBex is loaded.
 */
package com.lanvitia.dralerex.settings.ui

import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.android.extensions.runChildTransactionSafely

internal class SettingsEvneBexFragmentOnViewCreated51(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(state: EvneBexViewState) {
        // A null fullEvneBex makes this call a no-op.
        if (state.fullEvneBex != null) {
            f.runChildTransactionSafely(SettingsEvneBexFragmentOnViewCreated_5_1_1(state))
        }
    }
}
