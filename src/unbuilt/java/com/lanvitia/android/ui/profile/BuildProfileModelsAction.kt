/*
 * Builds the profile's Epoxy models from the fragment view model's current state, using the
 * compact flag fixed when this action was created.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.epoxy.EpoxyController
import statehelpers.withState

class BuildProfileModelsAction(private val fragment: HalfProfileFragment, private val compact: Boolean) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        withState(fragment.viewModel) { state ->
            fragment.renderModels(controller, state, compact, HalfProfileFragment.getProfileExtras(fragment, state))
        }
    }
}
