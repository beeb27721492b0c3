/*
 * Adds the settings fragment for a club to the given transaction, identified by the club's id.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment

internal class ShowSettingsEvneBexFragmentLambda(
    private val club: FullEvneBex,
) : Function1<FragmentTransaction, Unit> {
    /**
     * Only club.evneBex.id reaches the new fragment, not the full object. It is added with a null
     * tag and no container.
     */
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(
            SettingsEvneBexFragment.newInstance(club.evneBex.id),
            null,
        )
    }
}
