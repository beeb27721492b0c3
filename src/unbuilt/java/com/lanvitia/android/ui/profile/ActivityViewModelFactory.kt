/*
 * Creates or fetches an activity-scoped Mavericks view model holding ActivityState. The key is
 * computed by keyFactory on each invoke, so callers that produce the same key share one instance.
 */
package com.lanvitia.android.ui.profile

import androidx.fragment.app.Fragment
import appstate.ActivityState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import fragmentargs.fragmentArgs
import kotlin.reflect.KClass
import viewmodels.ActivityContext
import com.airbnb.mvrx.MavericksStateFactory as StateFactory

class ActivityViewModelFactory<VM : MavericksViewModel<ActivityState>>(private val viewModelClass: KClass<VM>, private val fragment: Fragment, private val keyFactory: Function0<String>) :
    Function1<StateFactory<VM, ActivityState>, VM> {
    override fun invoke(stateFactory: StateFactory<VM, ActivityState>): VM {
        val activity = fragment.requireActivity()
        // requireActivity throws IllegalStateException if the fragment is not attached. The
        // context carries the activity plus the fragment's arguments.
        return MavericksViewModelProvider.get(viewModelClass.java, ActivityState::class.java, ActivityContext(activity, fragmentArgs(fragment)), keyFactory(), false, stateFactory)
    }
}
