/*
 * Shows the description viewer dialog for the state's evneBexId under the settings fragment's
 * child fragment manager, with no tag.
 */
package com.lanvitia.dralerex.settings.ui

import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment

internal class SettingsEvneBexFragmentOpenDescriptionViewer1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        DescriptionViewerEvneBexFragment.newInstance(it.evneBexId).show(f.childFragmentManager, null)
    }
}
