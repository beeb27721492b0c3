/*
 * Rebuilds the channel grid by giving the layout manager the controller's span lookup, then
 * building rows from the view model's current state.
 */
package com.lanvitia.android.ui.channels

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState

class ChannelFragmentGridBuilder(
    private val layoutManager: GridLayoutManager,
    private val fragment: ChannelFragment
) :
    Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        // Done before rows are built, so the grid sizes each row by the controller's span rules.
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        withState(fragment.viewModel, ChannelFragmentBuildModels(controller, fragment))
    }
}
