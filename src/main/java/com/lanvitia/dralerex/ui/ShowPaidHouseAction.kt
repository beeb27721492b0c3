/*
 * Opens the paid-join container on the wall fragment's child fragment manager. Its only argument
 * is the club id from the current view state, packed into a bundle.
 */
package com.lanvitia.dralerex.ui

import app.util3.FragmentArgsUtils
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerArgs
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment

class ShowPaidHouseAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        val evneBexId = evneBexWallViewState.evneBexId
        val joinPaidEvneBexContainerFragment = JoinPaidEvneBexContainerFragment()
        joinPaidEvneBexContainerFragment.arguments = FragmentArgsUtils.toBundle(JoinPaidEvneBexContainerArgs(evneBexId))
        // It is shown with a null tag, so it cannot be looked up later by tag.
        joinPaidEvneBexContainerFragment.show(fragment.childFragmentManager, null)
    }
}
