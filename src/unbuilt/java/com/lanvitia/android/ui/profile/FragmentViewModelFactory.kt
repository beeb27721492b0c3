/*
 * Creates or fetches a Mavericks view model holding ProfileState2, with a context that also
 * carries the fragment. The key is keyClass's JVM name, so every call with the same key class
 * resolves to the same stored instance.
 */
package com.lanvitia.android.ui.profile

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import fragmentargs.fragmentArgs
import kotlin.reflect.KClass
import app.di2.ProfileState2
import com.airbnb.mvrx.MavericksStateFactory as StateFactory
import viewmodels.ViewModelContext2

class FragmentViewModelFactory<VM : MavericksViewModel<ProfileState2>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val keyClass: KClass<*>) : Function1<StateFactory<VM, ProfileState2>, VM> {
    override fun invoke(stateFactory: StateFactory<VM, ProfileState2>): VM {
        val activity = fragment.requireActivity()
        // requireActivity throws IllegalStateException when the fragment is detached. Unlike the
        // activity factory, the key here is fixed by keyClass rather than computed on each call.
        return MavericksViewModelProvider.get(viewModelClass.java, ProfileState2::class.java, ViewModelContext2(activity, fragmentArgs(fragment), fragment), keyClass.java.name, false, stateFactory)
    }
}
