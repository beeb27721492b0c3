/*
 * Shows the recurring room setup fragment for the state's evneBexId.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment

internal class OnViewCreated23Lambda(
    private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
    /**
     * It is attached through the wall fragment's child fragment manager with no tag, so it cannot
     * be looked up by tag later.
     */
    override fun invoke(state: EvneBexWallViewState) {
        EvneBexRecurringRoomSetupFragment
            .newInstance(state.evneBexId)
            .show(fragment.childFragmentManager, null)
    }
}
