/*
 * Produces the AccountViewModel for a fragment. It passes com.airbnb.mvrx.d.a the view model
 * class, the AccountState class, a context built from the fragment, the state class name and the
 * given state factory, then returns that call's result.
 */
package com.lanvitia.android.ui.profile.settings

import androidx.fragment.app.Fragment
import arguments.fragmentArgs
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import app.settings.AccountState
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodel.ViewModelContext2

/**
 * viewModelClass is passed on as its Java class, while stateClass is used only for its name.
 */
class AccountViewModelFactory(
    private val viewModelClass : KClass<*>,
    private val fragment : Fragment,
    private val stateClass : KClass<*>
) : Function1<StateFactory<AccountViewModel, AccountState>, AccountViewModel> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * this only while the fragment has an activity.
     */
    override fun invoke(factory : StateFactory<AccountViewModel, AccountState>) : AccountViewModel {
        // The class name serves as the view model key
        return com.airbnb.mvrx.d.a(
            viewModelClass.java,
            AccountState::class.java,
            ViewModelContext2(
                fragment.requireActivity(),
                fragment.fragmentArgs(),
                fragment
            ),
            stateClass.java.name,
            false,
            factory,
            16
        )
    }
}
