/*
 * Adds the members list fragment built by its companion factory. The factory gets the state's full
 * club, which can be null, along with the club id.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.dralerex.members.EvneBexMembersListFragment

class ShowMemberTransaction(private val state: EvneBexWallViewState) : Function1<FragmentTransaction, Unit> {
    override fun invoke(fragmentTransaction: FragmentTransaction) {
        fragmentTransaction.add(EvneBexMembersListFragment.Companion.newInstance(state.fullEvneBex, state.evneBexId), null)
    }
}
