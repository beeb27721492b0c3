/*
 * When invoked with no arguments, sends the ToggleMute action to the fragment's view model.
 */
package com.lanvitia.dralerex.ui

internal class OnViewCreated19Lambda(
    private val fragment: EvneBexWallFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(EvneBexWallViewModel.ToggleMute)
    }
}
