/*
 * Calls com.airbnb.mvrx.d_2.a with the given class, MessageThreadsState as the state class, a
 * FragmentViewModelContext built from the fragment's activity, its arguments and the fragment
 * itself, and the supplied state factory. Unlike ActivityViewModelFactory, the key is fixed.
 */
package com.lanvitia.dralerex.ui.message_threads

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import app.threads.MessageThreadsState
import app.util3.FragmentArgsUtils
import viewmodel.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

class FragmentViewModelFactory(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val keyClass: KClass<*>
) : (StateFactory<*, *>) -> Any? {
    override fun invoke(stateFactory: StateFactory<*, *>) = com.airbnb.mvrx.d_2.a(
        kClass.java,
        MessageThreadsState::class.java,
        FragmentViewModelContext(
            fragment.requireActivity(),
            FragmentArgsUtils.getArgs(fragment),
            fragment
        ),
        keyClass.java.name,
        false,
        stateFactory,
        // Bitmask of the arguments left at their defaults
        16
    )
}
