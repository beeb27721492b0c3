/*
 * Resolves a view model shared across the fragment hierarchy. invoke walks up from the direct
 * parent and calls b0.a against each ancestor, skipping any ancestor whose call throws
 * ViewModelDoesNotExistException; the first call that returns wins. If every ancestor throws, it
 * calls b0.a once more on the topmost ancestor, this time with stateFactory. For C inside B inside
 * A, it tries B, then A, then falls back to A.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ViewModelDoesNotExistException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import l1.z.a
import m1.b.b.b0
import m1.b.b.h
import m1.b.b.p
import shared.app.core.feature.parent.ParentViewModel

class ParentFragmentViewModelLambda1(
	val fragment: Fragment,
	val viewModelClass: KClass<*>,
	val keyClass: KClass<*>,
) : Lambda<Any>(1), (p) -> Any {
    override fun invoke(stateFactory: p): Any {
        val parentFragment = fragment.parentFragment
        // A fragment with no parent has no ancestor to search, so resolution fails at once.
        if (parentFragment == null) {
            val errorMessage = "There is no parent fragment for $fragment so view model $viewModelClass could not be found."
            throw ViewModelDoesNotExistException(errorMessage)
        }

        // The same key, keyClass's Java name, is used for every ancestor lookup and for the final
        // call.
        val key = keyClass.java.name

        // Find the first ancestor of the fragment with a ParentViewModel
        var nextAncestor: Fragment? = parentFragment
		while (true) {
            if (nextAncestor == null) break
            val ancestor = nextAncestor
            try {
                return b0.a(
                    viewModelClass.java,
                    ParentViewModel::class.java,
                    h(
                    	fragment.requireActivity(),
						a.a(fragment),
						ancestor,
					),
                    key,
					true,
                )
            } catch (e: ViewModelDoesNotExistException) { }
            // When the root is reached, this becomes null and the search loop stops.
            nextAncestor = ancestor.parentFragment
        }

        // If ParentViewModel does not exist create one at the highest level which means the parent fragment has no parent
        var rootParent = parentFragment
        while (true) {
            if (rootParent!!.parentFragment == null) break
            rootParent = rootParent.parentFragment!!
        }

        return b0.a(
            viewModelClass.java,
            ParentViewModel::class.java,
            h(
            	fragment.requireActivity(),
				a.a(fragment),
				rootParent!!,
			),
            key,
            stateFactory = stateFactory
        )
    }
}
