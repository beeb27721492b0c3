/*
 * Shows the description viewer dialog for the state's evneBexId as a child of the wall fragment,
 * without a tag.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragment

class EvneBexWallOnViewCreated15(private val fragment: EvneBexWallFragment) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        DescriptionViewerEvneBexFragment.newInstance(state.evneBexId).show(fragment.childFragmentManager, null)
    }
}
