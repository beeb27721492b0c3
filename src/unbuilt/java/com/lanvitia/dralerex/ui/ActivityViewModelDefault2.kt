/*
 * Gets or creates the NavigationViewModel through MavericksViewModelProvider. It passes an
 * activity-level context built from the fragment's activity and arguments, and a key that
 * keyFactory supplies at call time.
 */
package com.lanvitia.dralerex.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModelProvider
import com.lanvitia.navigation.ui.NavigationViewModel
import extensions.fragmentArgs
import kotlin.reflect.KClass
import navigation.NavigationState
import viewmodels.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

class ActivityViewModelDefault2(
    private val viewModelClass: KClass<NavigationViewModel>,
    private val fragment: Fragment,
    private val keyFactory: () -> String,
) : Function1<StateFactory<NavigationViewModel, NavigationState>, NavigationViewModel> {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run only after attachment. keyFactory is called on every invocation. The provider returns a
     * view model already stored under that key, and stateFactory matters only when a new one is
     * created.
     */
    override fun invoke(stateFactory: StateFactory<NavigationViewModel, NavigationState>): NavigationViewModel {
        return MavericksViewModelProvider.get(
            viewModelClass.java,
            NavigationState::class.java,
            ActivityViewModelContext(
                activity = fragment.requireActivity(),
                args = fragment.fragmentArgs(),
            ),
            keyFactory(),
            initialStateFactory = stateFactory,
        )
    }
}
