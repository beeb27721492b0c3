/*
 * Given a state factory, builds a view model for a fragment: it passes the host activity,
 * a.a(fragment) and the fragment into h, then returns the b0.a result typed against FeedState.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import l1.z.a
import m1.b.b.b0
import m1.b.b.h
import m1.b.b.p

class FragmentViewModelLambda1(
	val viewModelClass: KClass<*>,
	val fragment: Fragment,
	val keyClass: KClass<*>,
) : Lambda<Any>(1), (p) -> Any {
    override fun invoke(stateFactory: p): Any {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment.
        val activity = fragment.requireActivity()
		val viewModelContext = h(
            activity,
            a.a(fragment),
            fragment,
        )
		val key = keyClass.java.name
        return b0.a(
            viewModelClass.java,
            FeedState::class.java,
			viewModelContext,
            key,
            stateFactory = stateFactory,
        )
    }
}
