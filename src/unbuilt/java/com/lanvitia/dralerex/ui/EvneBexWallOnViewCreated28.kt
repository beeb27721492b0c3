/*
 * Shows the recurring room setup dialog for the state's evneBexId as a child of the wall fragment,
 * with no tag.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment

class EvneBexWallOnViewCreated28(private val fragment: EvneBexWallFragment) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        EvneBexRecurringRoomSetupFragment.newInstance(state.evneBexId).show(fragment.childFragmentManager, null)
    }
}
