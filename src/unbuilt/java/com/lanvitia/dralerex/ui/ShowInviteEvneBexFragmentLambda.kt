/*
 * Adds the invite fragment for a club and a source location to the given transaction. The caller
 * is responsible for committing it.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment

internal class ShowInviteEvneBexFragmentLambda(
    private val club: FullEvneBex,
    private val location: SourceLocation,
) : Function1<FragmentTransaction, Unit> {
    /**
     * The fragment is added with no container and a null tag, so it is not placed in any view and
     * cannot be found by tag.
     */
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(
            InviteEvneBexFragment.newInstance(
                evneBex = club,
                sourceLocation = location,
            ),
            null,
        )
    }
}
