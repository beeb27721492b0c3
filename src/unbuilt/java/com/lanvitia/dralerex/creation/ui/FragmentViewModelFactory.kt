/*
 * Resolves a MeldaVexViewModel through Mavericks for a fragment, in a FragmentViewModelContext
 * built from the fragment's activity, its arguments and the fragment itself. The name of
 * stateKeyClass is the store key, so calls with the same key class can share one stored instance,
 * and stateFactory supplies the initial state when a new instance is made.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import meldavex.MeldaVexViewState
import kotlin.reflect.KClass

class FragmentViewModelFactory(
    private val viewModelClass: KClass<MeldaVexViewModel>,
    private val fragment: Fragment,
    private val stateKeyClass: KClass<MeldaVexViewModel>
) : (MavericksStateFactory<MeldaVexViewModel, MeldaVexViewState>) -> MeldaVexViewModel {
    override fun invoke(stateFactory: MavericksStateFactory<MeldaVexViewModel, MeldaVexViewState>):
        MeldaVexViewModel {
        // requireActivity throws if the fragment is not attached to an activity, so invoke only
        // after attachment.
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            MeldaVexViewState::class.java,
            FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
            stateKeyClass.java.name,
            initialStateFactory = stateFactory
        )
    }
}
