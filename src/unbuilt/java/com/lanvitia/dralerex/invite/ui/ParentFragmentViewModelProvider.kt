/*
 * Resolves a view model from the fragment's ancestors, with EvneBexWallViewState as the state
 * class. Ancestors are tried nearest first, each with a call that passes true, and a
 * ViewModelDoesNotExistException moves on to the next. If every ancestor throws, a final call with
 * false and the state factory targets the root ancestor.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.lanvitia.dralerex.ui.EvneBexWallViewState
import kotlin.reflect.KClass
import navigation.FragmentArgs
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext

class ParentFragmentViewModelProvider(
    private val fragment: Fragment,
    private val viewModelClass: KClass<*>,
    private val nameClass: KClass<*>,
) : (StateFactory<*, *>) -> Any? {
    override fun invoke(stateFactory: StateFactory<*, *>): Any? {
        // Without a parent, neither loop has a fragment to use and hat!! below would fail, so this
        // case throws first.
        if (fragment.parentFragment == null)
            throw ViewModelDoesNotExistException(
                "There is no parent fragment for $fragment so view model ${viewModelClass} could not be found."
            )

        val name = nameClass.java.name
        var parent: Fragment? = fragment.parentFragment

        // Walk up the parent chain looking for an existing view model.
        while (parent != null) {
            try {
                // Only the owner fragment changes per try; the activity and arguments always come
                // from the child fragment.
                return com.airbnb.mvrx.d_2.a(
                    viewModelClass.java,
                    EvneBexWallViewState::class.java,
                    ViewModelContext(fragment.requireActivity(), FragmentArgs.read(fragment), parent),
                    name,
                    true)
            } catch (e: ViewModelDoesNotExistException) {
                // Not found on this parent; try the next one up.
            }
            parent = parent.parentFragment
        }

        // None found: create it on the top-most parent fragment.
        var hat: Fragment? = fragment.parentFragment
        // Example: for C inside B inside A, the first loop tries B and then A, and hat climbs from
        // B to A.
        while (hat?.parentFragment != null) {
            hat = hat.parentFragment
        }
        return com.airbnb.mvrx.d_2.a(
            viewModelClass.java,
            EvneBexWallViewState::class.java,
            ViewModelContext(fragment.requireActivity(), FragmentArgs.read(fragment), hat!!),
            nameClass.java.name,
            false,
            stateFactory)
    }
}
