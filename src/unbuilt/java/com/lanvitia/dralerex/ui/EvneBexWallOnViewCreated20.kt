/*
 * Starts the fragment's launcher with the state's evneBexId as its input.
 */
package com.lanvitia.dralerex.ui

class EvneBexWallOnViewCreated20(private val fragment: EvneBexWallFragment) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        fragment.launcher.launch(state.evneBexId)
    }
}
