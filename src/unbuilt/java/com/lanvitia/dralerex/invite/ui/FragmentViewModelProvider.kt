/*
 * Passes d_2.a the view model class, InviteEvneBexViewState, a ViewModelContext built from the
 * fragment, the name class's Java name, false and the state factory, and returns its result.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.fragment.app.Fragment
import id.InviteEvneBexViewState
import kotlin.reflect.KClass
import navigation.FragmentArgs
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext

class FragmentViewModelProvider(
    private val viewModelClass: KClass<*>,
    private val fragment: Fragment,
    private val nameClass: KClass<*>,
) : (StateFactory<*, *>) -> Any? {
    override fun invoke(stateFactory: StateFactory<*, *>): Any? {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        return com.airbnb.mvrx.d_2.a(
            viewModelClass.java,
            InviteEvneBexViewState::class.java,
            ViewModelContext(
                fragment.requireActivity(),
                FragmentArgs.read(fragment),
                fragment
            ),
            nameClass.java.name,
            false,
            stateFactory
        )
    }
}
