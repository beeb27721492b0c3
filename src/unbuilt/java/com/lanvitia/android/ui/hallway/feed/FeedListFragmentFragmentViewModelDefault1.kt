/*
 * When called with the initial-state factory, this fetches or creates a fragment-scoped Mavericks
 * view model whose state is FeedListState. Its key is the Java name of the second stored class.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import app.util3.FragmentArgsUtils
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class FeedListFragmentFragmentViewModelDefault1(private val arg1 : KClass<*>,private val arg2 : Fragment,private val arg3 : KClass<*>) : Lambda<Any>(1), Function1<MavericksStateFactory<*, *>, Any> {
    /**
     * The context bundles the activity, the fragment's arguments and the fragment itself, which
     * ties the view model to that fragment. requireActivity throws if the fragment is detached.
     */
    override fun invoke(p1: MavericksStateFactory<*, *>) = MavericksViewModelProvider.get(arg1.java as Class<MavericksViewModel<FeedListState>>,FeedListState::class.java,FragmentViewModelContext(arg2.requireActivity(),FragmentArgsUtils.fragmentArgs(arg2),arg2),arg3.java.name,false, p1 as MavericksStateFactory<MavericksViewModel<FeedListState>, FeedListState>)
}
