/*
 * Dispatches the argument-less MeldaVexRoom action to the wall fragment's view model when tapped.
 */
package com.lanvitia.dralerex.ui

import kotlin.jvm.functions.Function0

internal class CreateRoomClick(
    private val fragment: EvneBexWallFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.dispatch(EvneBexWallViewModel.MeldaVexRoom)
    }
}
