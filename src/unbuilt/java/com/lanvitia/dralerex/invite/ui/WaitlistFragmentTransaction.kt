/*
 * Creates a fresh WaitlistEvneBexFragment on each invoke and gives it a bundle made by
 * FragmentArgs.toBundle from the club and id. It then passes the fragment to the transaction's c
 * along with null.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.j0_2
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragmentArgs
import navigation.FragmentArgs

class WaitlistFragmentTransaction(
    val evneBex: FullEvneBex,
    val evneBexId: Long,
) : (j0_2) -> Unit {
    override fun invoke(transaction: j0_2) {
        val fragment: Fragment = WaitlistEvneBexFragment()
        // WaitlistEvneBexFragmentArgs takes the club first and the id second, the reverse of this
        // class's constructor order.
        fragment.arguments = FragmentArgs.toBundle(WaitlistEvneBexFragmentArgs(evneBex, evneBexId))
        transaction.c(fragment, null)
    }
}
