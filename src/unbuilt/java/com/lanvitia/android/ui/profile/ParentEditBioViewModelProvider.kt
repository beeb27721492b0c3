/*
 * Resolves an EditBioState view model from an ancestor fragment, keyed by the name class's Java
 * name. Each ancestor is tried in turn through the MvRx lookup, and the first existing instance is
 * returned. When every lookup throws ViewModelDoesNotExistException, the view model is created on
 * the topmost ancestor using the given initial state factory. A fragment with no parent is
 * rejected at the start.
 */
package com.lanvitia.android.ui.profile

import app.action3.EditBioState
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ViewModelDoesNotExistException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Used for getting a view model from a parent fragment
 */
class ParentEditBioViewModelProvider<VM : Any>(private val fragment: Fragment, private val viewModelClass: KClass<VM>, private val nameClass: KClass<*>) : Lambda<VM>(1), (s3.j_2<VM, EditBioState>) -> VM {
    override fun invoke(stateFactory: s3.j_2<VM, EditBioState>): VM {
        // The parent is required here because both the ancestor search and the root fallback
        // dereference it with !!.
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
        // The loop ends when the chain runs out. For example, with a single parent P, one lookup
        // runs on P, and if it misses, parentFragment becomes null and creation follows.
        while (viewModel != null) {
            try {
                val viewModelState = com.airbnb.mvrx.d_2.a(
                    viewModelClass.java,
                    EditBioState::class.java,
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
        // The loop keeps climbing while a further parent exists. Creation therefore targets the
        // root fragment, even when the search began several levels lower.
        while (parentFragment?.parentFragment != null) {
            parentFragment = parentFragment.parentFragment
        }

        val viewModelState = com.airbnb.mvrx.d_2.a(
            viewModelClass.java,
            EditBioState::class.java,
            s3.d_2(fragment.requireActivity(), qg.z.a(fragment), parentFragment!!),
            nameClass.java.name,
            initialStateFactory = stateFactory,
        )

        return viewModelState
    }
}
