/*
 * Dispatches CreateRoomAction to the wall fragment's view model each time it is called.
 */
package com.lanvitia.dralerex.ui

class MeldaVexRoomCallback(
        private val fragment: EvneBexWallFragment
): () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatch(
            EvneBexWallViewModel.CreateRoomAction
        )
    }

}
