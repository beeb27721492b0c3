/*
 * Binds an Epoxy controller to the wall view model by passing collectState a
 * WallStateModelsBuilder for that fragment and controller.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.EpoxyController

internal class WallControllerBuilder(
    private val fragment: EvneBexWallFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        fragment.viewModel.collectState(WallStateModelsBuilder(fragment, controller))
    }
}
