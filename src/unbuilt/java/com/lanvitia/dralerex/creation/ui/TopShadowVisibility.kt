/*
 * On the users step, shows the top shadow exactly when the list has scrolled down from its top, as
 * measured by computeVerticalScrollOffset.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState
import com.lanvitia.android.extensions.setShadowVisible

class TopShadowVisibility(
    private val fragment: MeldaVexFragment,
) : Function1<MeldaVexViewState, Unit> {
    public override fun invoke(state: MeldaVexViewState) {
        // On other steps the shadow keeps whatever visibility it already has.
        if (state.isUsersStep) {
            setShadowVisible(
                fragment.binding.topShadow,
                fragment.binding.recyclerView.computeVerticalScrollOffset() > 0,
            )
        }
    }
}
