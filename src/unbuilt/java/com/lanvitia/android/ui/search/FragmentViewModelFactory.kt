package com.lanvitia.android.ui.search

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import common.args
import kotlin.reflect.KClass
import app.ui.events.UniversalSearchViewState

/**
 * The fragment view model factory.
 */
fun <V : MavericksViewModel<UniversalSearchViewState>> fragmentViewModelFactory(
    viewModelClass: KClass<out V>,
    fragment: Fragment,
    stateClass: KClass<*>
) = { stateFactory: MavericksStateFactory<V, UniversalSearchViewState> ->
    MavericksViewModelProvider.get(
        viewModelClass.java,
        UniversalSearchViewState::class.java,
        FragmentViewModelContext(fragment.requireActivity(), fragment.args, fragment),
        stateClass.java.name,
        false,
        stateFactory
    )
}
