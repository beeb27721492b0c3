/*
 * Opens the members list by running ShowMemberTransaction for the current view state through the
 * fragment's runChildTransactionSafely helper.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.runChildTransactionSafely

class ShowMemberPageAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        fragment.runChildTransactionSafely(ShowMemberTransaction(evneBexWallViewState))
    }
}
