package com.lanvitia.dralerex.settings.ui

import androidx.fragment.app.Fragment
import app.util3.FragmentArgsUtils
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext
import kotlin.reflect.KClass

class SettingsEvneBexFragmentSpecialInlinedFragmentViewModelDefault1(private val viewModelClass: KClass<*>, private val fragment: Fragment, private val keyClass: KClass<*>) : Function1<StateFactory<*, *>, Any?> {
    /**
     * This builds the view model in this fragment's own scope, keyed by keyClass's name, with
     * EvneBexViewState and the fragment's args.
     */
    override fun invoke(stateFactory: StateFactory<*, *>): Any? = com.airbnb.mvrx.d_2.a(
        viewModelClass.java,
        EvneBexViewState::class.java,
        ViewModelContext(
            fragment.requireActivity(),
            FragmentArgsUtils.getArgs(fragment),
            fragment
        ),
        keyClass.java.name,
        false,
        stateFactory,
        16
    )
}
