/*
 * Gets or creates the wall view model through MavericksViewModelProvider with a fragment-level
 * context. The key is a class name rather than a factory result.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModelProvider
import extensions.fragmentArgs
import kotlin.reflect.KClass
import viewmodels.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

class FragmentViewModelDefault1(
    private val viewModelClass: KClass<EvneBexWallViewModel>,
    private val fragment: Fragment,
    private val keyClass: KClass<*>,
) : Function1<StateFactory<EvneBexWallViewModel, EvneBexWallViewState>, EvneBexWallViewModel> {

    /**
     * Because the key is keyClass's Java name, requests with the same keyClass in the same store
     * share one view model. requireActivity throws if the fragment is detached.
     */
    override fun invoke(stateFactory: StateFactory<EvneBexWallViewModel, EvneBexWallViewState>): EvneBexWallViewModel {
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            EvneBexWallViewState::class.java,
            FragmentViewModelContext(fragment.requireActivity(), fragment.fragmentArgs(), fragment),
            keyClass.java.name,
            initialStateFactory = stateFactory,
        )
    }
}
