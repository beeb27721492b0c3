/*
 * Sends a ClearSource request to the wall view model when it is called.
 */
package com.lanvitia.dralerex.ui

class ClearSourceAction(private val fragment: EvneBexWallFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(EvneBexWallViewModel.ClearSource())
    }
}
