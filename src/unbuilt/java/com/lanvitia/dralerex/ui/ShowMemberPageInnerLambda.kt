/*
 * Adds the member list fragment for the club in the captured state to the given transaction.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.dralerex.members.EvneBexMembersListFragment

internal class ShowMemberPageInnerLambda(
    private val state: EvneBexWallViewState,
) : Function1<FragmentTransaction, Unit> {
    /**
     * state.fullEvneBex is passed as it is. ShowMemberPageLambda checks that it is non-null before
     * it creates this object.
     */
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(
          EvneBexMembersListFragment.newInstance(state.fullEvneBex),
          null,
        )
    }
}
