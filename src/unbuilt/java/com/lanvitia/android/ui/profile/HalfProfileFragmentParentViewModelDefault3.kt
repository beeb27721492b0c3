/*
 * Finds or creates a view model for a fragment among its ancestor fragments, given a state
 * factory. A fragment with no parent fails at once with ViewModelDoesNotExistException. Otherwise
 * it tries each ancestor in turn, nearest first, keyed by the key class's name. If every try
 * fails, it climbs to the topmost ancestor and calls again there with the state factory.
 */
package com.lanvitia.android.ui.profile

import androidx.fragment.app.Fragment
import app.di.FrameworkMediaDrmFactory
import app.di.ParcelMapHelper
import app.di2.HalfProfileContainerViewState
import app.mvrx.StateFactory
import app.mvrx.ViewModelContext2
import app.view.lifecycleOwnerOf
import com.airbnb.mvrx.ViewModelDoesNotExistException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class HalfProfileFragmentParentViewModelDefault3(private val fragment : Fragment, private val viewModelKClass : KClass<*>, private val keyKClass : KClass<*>) :
    Lambda<Any>(1), Function1<StateFactory, Any> {
    override fun invoke(stateFactory: StateFactory): Any {
        // The top-level check guarantees at least one parent, which both loops below rely on.
        if (fragment.getParentFragment() == null) {
            val builder = FrameworkMediaDrmFactory.newBuilderWithString("There is no parent fragment for ")
            android.support.v4.media.a_2.v(fragment, builder, " so view model ")
            throw ViewModelDoesNotExistException(
                ParcelMapHelper.appendClassNameAndText(
                    viewModelKClass,
                    builder,
                    " could not be found."
                )
            )
        }
        var parentFragment2 =
            fragment.getParentFragment()
        // The same key string is used for every lookup and for the final call, so all of them
        // address one slot per key class.
        val key = keyKClass.java.name
        // Walk up the parent chain looking for a fragment that already holds the view model
        while (parentFragment2 != null) {
            try {
                // The first call that does not throw wins and is returned at once, so nearer
                // ancestors take precedence over farther ones.
                return com.airbnb.mvrx.d_2.a(
                    viewModelKClass.java,
                    HalfProfileContainerViewState::class.java,
                    ViewModelContext2(
                        fragment.requireActivity(),
                        lifecycleOwnerOf(fragment),
                        parentFragment2
                    ),
                    key,
                    true
                )
            } catch (e: ViewModelDoesNotExistException) {
                // Only ViewModelDoesNotExistException moves the search up one level; any other
                // exception leaves the method.
                parentFragment2 = parentFragment2.getParentFragment()
            }
        }
        // None found: create the view model on the topmost parent fragment
        var parentFragment3: Fragment? = fragment.getParentFragment()
        while (true) {
            // Stops once the current fragment has no parent. For example, with child→A→B, it
            // starts at A, moves to B, and stops because B has no parent.
            if ((if (parentFragment3 == null) null else parentFragment3.getParentFragment()) == null) {
                break
            }
            parentFragment3 = parentFragment3?.getParentFragment()
        }
        // The !! cannot fail because of the top-level check. Unlike the lookups, this call passes
        // stateFactory as the initial state factory and omits the true flag.
        return com.airbnb.mvrx.d_2.a(
            viewModelKClass.java,
            HalfProfileContainerViewState::class.java,
            ViewModelContext2(
                fragment.requireActivity(),
                lifecycleOwnerOf(fragment),
                parentFragment3!!
            ),
            keyKClass.java.name,
            initialStateFactory = stateFactory
        )
    }
}
