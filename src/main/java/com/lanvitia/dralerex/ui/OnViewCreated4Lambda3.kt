/*
 * Each call creates a new InviteButtonClicked action and sends it to the fragment's view model.
 */
package com.lanvitia.dralerex.ui

internal class OnViewCreated4Lambda3(
    private val fragment: EvneBexWallFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(EvneBexWallViewModel.InviteButtonClicked())
    }
}
