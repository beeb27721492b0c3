package com.lanvitia.dralerex.settings.ui

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.lanvitia.dralerex.ui.EvneBexWallViewState
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext
import kotlin.reflect.KClass

class SettingsEvneBexFragmentSpecialInlinedParentFragmentViewModelDefault1(private val fragment: Fragment, private val viewModelClass: KClass<*>, private val keyClass: KClass<*>) : Function1<StateFactory<*, *>, Any?> {
    override fun invoke(stateFactory: StateFactory<*, *>): Any? {
        fun error(): Nothing {
            throw ViewModelDoesNotExistException(
                "There is no parent fragment for ${fragment::class.java.simpleName} so view model ${viewModelClass.javaObjectType.name} could not be found."
            )
        }

        val resolvedKey: String = keyClass.java.name

        // Look for an existing view model in each parent fragment.
        var currentFragment: Fragment? = fragment.parentFragment ?: error()
        while (currentFragment != null) {
            try {
                // A miss throws ViewModelDoesNotExistException, which moves the search one parent
                // up. The first hit is returned.
                return com.airbnb.mvrx.d_2.a(
                    viewModelClass.java,
                    EvneBexWallViewState::class.java,
                    ViewModelContext(
                        fragment.requireActivity(),
                        FragmentArgsUtils.getArgs(fragment),
                        currentFragment
                    ),
                    resolvedKey,
                    true,
                    null,
                    32
                )
            } catch (e: ViewModelDoesNotExistException) {
                // Take us up the chain
                currentFragment = currentFragment!!.parentFragment
            }
        }

        // Have the top-most parent fragment create the view model.
        currentFragment = fragment.parentFragment
        // This climbs to the outermost parent fragment, which owns the new instance, so lookups
        // from any fragment below it find the same one.
        while (currentFragment?.parentFragment != null) {
            currentFragment = currentFragment.parentFragment
        }

        // This is reached only when no ancestor has the view model. Unlike the lookup, this call
        // gets stateFactory, and the state type is EvneBexWallViewState.
        return com.airbnb.mvrx.d_2.a(
            viewModelClass.java,
            EvneBexWallViewState::class.java,
            ViewModelContext(
                fragment.requireActivity(),
                FragmentArgsUtils.getArgs(fragment),
                currentFragment!!
            ),
            keyClass.java.name,
            false,
            stateFactory,
            16
        )
    }
}
