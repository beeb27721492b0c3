/*
 * Calls com.airbnb.mvrx.d_2.a and returns its result. The arguments are the given class,
 * SocialClubsActivityState as the state class, an ActivityViewModelContext built from the
 * fragment's activity and arguments, the key string and the supplied state factory.
 */
package com.lanvitia.dralerex.ui.message_threads

import androidx.fragment.app.Fragment
import clubs.SocialClubsActivityState
import kotlin.reflect.KClass
import app.util3.FragmentArgsUtils
import viewmodel.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

class ActivityViewModelFactory(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val key: () -> String
) : (StateFactory<*, *>) -> Any? {
    override fun invoke(stateFactory: StateFactory<*, *>) = com.airbnb.mvrx.d_2.a(
        kClass.java,
        SocialClubsActivityState::class.java,
        ActivityViewModelContext(
            fragment.requireActivity(),
            FragmentArgsUtils.getArgs(fragment)
        ),
        key(),
        false,
        stateFactory,
        // Bitmask of the arguments left at their defaults
        16
    )
}
