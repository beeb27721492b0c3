/*
 * Turns a Mavericks state factory into a view model lookup scoped to an Explore fragment, so
 * callers only have to supply the factory.
 */
package com.lanvitia.android.ui.search

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ExploreViewModelFactory<VM : MavericksViewModel<ExploreViewState>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val nameClass: KClass<VM>) : (MavericksStateFactory<VM, ExploreViewState>) -> VM {
    override fun invoke(stateFactory: MavericksStateFactory<VM, ExploreViewState>): VM {
        // requireActivity throws unless the fragment is attached; the context pairs the activity,
        // the fragment arguments and the fragment, the key is nameClass's JVM name, and false
        // means no existing view model is required.
        return MavericksViewModelProvider.get(viewModelClass.java, ExploreViewState::class.java, FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment), nameClass.java.name, false, stateFactory)
    }
}
