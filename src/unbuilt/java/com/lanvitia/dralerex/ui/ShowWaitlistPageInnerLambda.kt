/*
 * Adds the waitlist fragment for the club in the captured state to the given transaction, with no
 * container or tag.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment

internal class ShowWaitlistPageInnerLambda(
    private val state: EvneBexWallViewState,
) : Function1<FragmentTransaction, Unit> {
    /**
     * fullEvneBex is passed without a null check here, so any null handling is left to newInstance
     * or the caller.
     */
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(
          WaitlistEvneBexFragment.newInstance(state.fullEvneBex),
          null,
        )
    }
}
