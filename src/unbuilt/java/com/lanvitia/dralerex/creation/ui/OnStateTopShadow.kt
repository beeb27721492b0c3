/*
 * On the users step, shows the top shadow only if the list's vertical scroll offset exceeds zero;
 * other steps leave it as it is.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.extensions.updateVisibility
import meldavex.MeldaVexViewState

class OnStateTopShadow(private val fragment: MeldaVexFragment) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        if (state.isUsersStep) {
            fragment.binding.topShadow.updateVisibility(fragment.binding.recyclerView.computeVerticalScrollOffset() > 0)
        }
    }
}
