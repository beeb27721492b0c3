/*
 * Adds a new waitlist fragment to a transaction, passing the full EvneBex and its id from the
 * given state as Mavericks arguments.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragmentArgs

internal class ShowWaitlistPageCommitLambda(private val state: EvneBexWallViewState) :
  Function1<FragmentTransaction, Unit> {
  override fun invoke(transaction: FragmentTransaction) {
    val fragment = WaitlistEvneBexFragment()
    // The arguments are set before the fragment is added, so they are in place when it is created.
    fragment.arguments =
      WaitlistEvneBexFragmentArgs(state.fullEvneBex, state.evneBexId).asMavericksArgs()
    transaction.add(fragment, null)
  }
}
