/*
 * Given a state factory, this fetches or creates a Mavericks view model holding BuddyListState,
 * scoped to the stored fragment. It is keyed by the Java name of the third constructor argument,
 * and false is passed so that a missing instance gets created.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import buddylist.BuddyListState
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import app.util3.FragmentArgsUtils
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

@kotlin.Suppress("UNCHECKED_CAST")
class FeedListFragmentFragmentViewModelDefault3(private val arg1 : KClass<*>,private val arg2 : Fragment,private val arg3 : KClass<*>) : Lambda<Any>(1), Function1<MavericksStateFactory<*, *>, Any> {
    /**
     * The unchecked casts narrow the stored class and the factory to BuddyListState types,
     * matching the state class that is passed alongside them.
     */
    override fun invoke(p1: MavericksStateFactory<*, *>) = MavericksViewModelProvider.get(arg1.java as Class<MavericksViewModel<BuddyListState>>,BuddyListState::class.java,FragmentViewModelContext(arg2.requireActivity(),FragmentArgsUtils.fragmentArgs(arg2),arg2),arg3.java.name,false, p1 as MavericksStateFactory<MavericksViewModel<BuddyListState>, BuddyListState>)
}
