/*
 * Tells the wall's view model to clear its banner when invoked.
 */
package com.lanvitia.dralerex.ui

class EvneBexWallOnViewCreated23(private val fragment: EvneBexWallFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(EvneBexWallViewModel.ClearBanner)
    }
}
