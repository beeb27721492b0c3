/*
 * Resolves a view model of the given class scoped to an ancestor fragment, keyed by the name
 * class's Java name. It walks up the parent chain and asks the MvRx lookup for an existing
 * instance at each ancestor, returning the first one found. If no ancestor has one, it climbs to
 * the topmost ancestor and creates the view model there with the supplied initial state factory. A
 * fragment without a parent fails immediately with ViewModelDoesNotExistException.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileContainerViewState
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ViewModelDoesNotExistException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Used for getting a view model from a parent fragment
 */
class ParentContainerViewModelProvider<VM : Any>(private val fragment: Fragment, private val viewModelClass: KClass<VM>, private val nameClass: KClass<*>) : Lambda<VM>(1), (s3.j_2<VM, HalfProfileContainerViewState>) -> VM {
    override fun invoke(stateFactory: s3.j_2<VM, HalfProfileContainerViewState>): VM {
        // This check runs first because both searches below start from the parent and dereference
        // it with !!.
        if (fragment.parentFragment == null) {
            throw ViewModelDoesNotExistException(
                StringBuilder("There is no parent fragment for ").apply {
                    append(fragment::class.java.simpleName)
                    append(" so view model ")
                    append(viewModelClass.java.simpleName)
                    append(" could not be found.")
                }.toString()
            )
        }

        var parentFragment: Fragment? = fragment.parentFragment

        // Search for a view model in all the ancestors. If none are found use the root fragment
        val name = nameClass.java.name

        var viewModel: Any? = parentFragment
        // viewModel only mirrors parentFragment, so the loop stops once the chain passes the root.
        // For example, with parents A then B, lookups run on A and then B, then fall through to
        // creation.
        while (viewModel != null) {
            try {
                val viewModelState = com.airbnb.mvrx.d_2.a(
                    viewModelClass.java,
                    HalfProfileContainerViewState::class.java,
                    s3.d_2(fragment.requireActivity(), qg.z.a(fragment), parentFragment!!),
                    name,
                    true,
                )

                return viewModelState
            } catch (e: ViewModelDoesNotExistException) {
                parentFragment = parentFragment!!.parentFragment
                viewModel = parentFragment
            }
        }

        // If no other viewModels are found use the root

        parentFragment = fragment.parentFragment
        // The walk ends at the ancestor that has no parent, so a newly created view model is owned
        // by the root of the fragment chain.
        while (parentFragment?.parentFragment != null) {
            parentFragment = parentFragment.parentFragment
        }

        val viewModelState = com.airbnb.mvrx.d_2.a(
            viewModelClass.java,
            HalfProfileContainerViewState::class.java,
            s3.d_2(fragment.requireActivity(), qg.z.a(fragment), parentFragment!!),
            nameClass.java.name,
            initialStateFactory = stateFactory,
        )

        return viewModelState
    }
}
