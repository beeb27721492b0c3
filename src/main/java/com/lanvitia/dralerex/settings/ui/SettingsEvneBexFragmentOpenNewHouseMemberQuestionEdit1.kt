/*
 * Shows EditTelleToFragment as an untagged dialog under the settings fragment, with arguments
 * built from an EditTelleToArgs holding only the state's evneBexId.
 */
package com.lanvitia.dralerex.settings.ui

import app.util3.FragmentArgsUtils
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.new_member_question.EditTelleToArgs
import com.lanvitia.dralerex.new_member_question.EditTelleToFragment

internal class SettingsEvneBexFragmentOpenNewHouseMemberQuestionEdit1(private val f: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
    override fun invoke(it: EvneBexViewState) {
        val fragment = EditTelleToFragment()
        // Arguments are set before show is called.
        fragment.arguments = FragmentArgsUtils.toBundle(EditTelleToArgs(it.evneBexId))
        fragment.show(f.childFragmentManager, null)
    }
}
