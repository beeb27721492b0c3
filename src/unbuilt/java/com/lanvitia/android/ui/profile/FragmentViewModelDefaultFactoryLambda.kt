/*
 * Creates or fetches a fragment-scoped Mavericks view model for HalfProfileState from a supplied
 * state factory. The context carries the host activity, the fragment's arguments and the fragment
 * itself, which scopes the view model to that fragment. The lookup key is built from stateClass,
 * not from the view model class.
 */
package com.lanvitia.android.ui.profile

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import app.action3.HalfProfileState2 as HalfProfileState
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FragmentViewModelDefaultFactoryLambda(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val
    stateClass: KClass<*>
) : Lambda<Any>(1), Function1<MavericksStateFactory<*, *>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stateFactory: MavericksStateFactory<*, *>): Any {
        // The casts to HalfProfileState types are unchecked, so the compiler cannot verify that
        // kClass and stateFactory actually fit that state.
        return with(kClass.java as Class<MavericksViewModel<HalfProfileState>>) {
            // The key is stateClass.java.name, so two view models in one fragment with the same
            // state class would share a key.
            MavericksViewModelProvider.get(
                this,
                HalfProfileState::class.java,
                FragmentViewModelContext(
                    fragment.requireActivity(),
                    fragment._fragmentArgsProvider(), fragment
                ),
                stateClass.java.name,
                initialStateFactory = stateFactory as MavericksStateFactory<MavericksViewModel<HalfProfileState>, HalfProfileState>
            )
        }
    }
}
