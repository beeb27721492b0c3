/*
 * When called with a state factory, this returns a Mavericks view model with
 * EvneDorActivityViewModel as its state type. The view model is found or created in the scope of
 * the hosting activity of the stored fragment. Its key comes from the stored string supplier,
 * which is invoked again on every call.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import evnedor.EvneDorActivityViewModel
import app.util3.FragmentArgsUtils
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class FeedListFragmentActivityViewModelDefault2(private val arg1 : KClass<*>,private val arg2 : Fragment,private val arg3 : () -> String) : Lambda<Any>(1), Function1<MavericksStateFactory<*, *>, Any> {
    /**
     * requireActivity throws if the fragment is not attached to an activity. The false flag lets
     * the provider create the view model when none exists under the key.
     */
    override fun invoke(p1: MavericksStateFactory<*, *>) = MavericksViewModelProvider.get(arg1.java as Class<MavericksViewModel<EvneDorActivityViewModel>>,
EvneDorActivityViewModel::class.java,ActivityViewModelContext(arg2.requireActivity(),FragmentArgsUtils.fragmentArgs(arg2)),arg3.invoke(),false, p1 as MavericksStateFactory<MavericksViewModel<EvneDorActivityViewModel>, EvneDorActivityViewModel>)
}
