/*
 * Opens the description editor as a dialog under the settings fragment, seeded with the state's
 * evneBexId and current description.
 */
package com.lanvitia.dralerex.settings.ui

import app.util3.FragmentArgsUtils
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragmentArgs

internal class SettingsEvneBexFragmentOpenDescriptionEditor1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        val fragment = EditEvneBexDescriptionFragment()
        // The description passed is null whenever fullEvneBex or its evneBex is missing.
        fragment.arguments = FragmentArgsUtils.toBundle(
            EditEvneBexDescriptionFragmentArgs(it.evneBexId, it.fullEvneBex?.evneBex?.description)
        )
        fragment.show(f.childFragmentManager, null)
    }
}
