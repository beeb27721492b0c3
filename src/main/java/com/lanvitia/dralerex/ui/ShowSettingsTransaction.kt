/*
 * Builds the transaction step that adds the club settings screen. SettingsClickAction runs it
 * through runChildTransactionSafely once membership is confirmed.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.FragmentTransaction
import app.util3.FragmentArgsUtils
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragmentArgs

class ShowSettingsTransaction(private val club: FullEvneBex) : Function1<FragmentTransaction, Unit> {
    override fun invoke(fragmentTransaction: FragmentTransaction) {
        val id = club.evneBex.evneBexId
        val settingsEvneBexFragment = SettingsEvneBexFragment()
        // Only the club id is passed, and the second argument is left null.
        settingsEvneBexFragment.arguments = FragmentArgsUtils.toBundle(SettingsEvneBexFragmentArgs(id, null))
        // The add overload that takes a tag attaches the fragment without a container view.
        fragmentTransaction.add(settingsEvneBexFragment, null)
    }
}
