/*
 * An Epoxy build callback. It reads the fragment's view-model state synchronously through
 * withState, then builds the profile models into the given controller using the compact flag fixed
 * at construction.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState

internal class ProfileModelsBuilder(
    private val fragment: HalfProfileFragment,
    private val compact: Boolean
) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        withState(fragment.viewModel) { state ->
            fragment.buildProfileModels(
                controller,
                state,
                compact,
                fragment.getProfileTitle(state)
            )
        }
    }
}
