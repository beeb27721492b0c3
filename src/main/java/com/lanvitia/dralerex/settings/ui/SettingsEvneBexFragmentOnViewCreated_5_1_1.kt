/*
 * Adds a members-list fragment built from the view state to a transaction, with no container and
 * no tag. fullEvneBex must be non-null, or the !! throws.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.fragment.app.FragmentTransaction
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.dralerex.members.EvneBexMembersListFragment

internal class SettingsEvneBexFragmentOnViewCreated_5_1_1(private val state: EvneBexViewState) : (FragmentTransaction) -> Unit {
  override fun invoke(it: FragmentTransaction) {
    it.add(
        EvneBexMembersListFragment.newInstance(
            club = state.fullEvneBex!!,
            evneBexId = state.clubId
        ), null
    )
  }
}
