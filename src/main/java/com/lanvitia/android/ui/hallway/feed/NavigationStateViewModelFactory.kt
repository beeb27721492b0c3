/*
 * Gets or creates a Mavericks view model holding NavigationState, scoped to the host fragment's
 * activity rather than to the fragment. Fragments in the same activity that ask with the same key
 * can therefore reach one shared instance.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import navigation.NavigationState

/**
 * Creates the [NavigationState] view model scoped to the host fragment's activity.
 */
@OptIn(InternalMavericksApi::class)
public class NavigationStateViewModelFactory<VM : MavericksViewModel<NavigationState>>(
    private final val viewModelClass: KClass<VM>,
    private final val hostFragment: Fragment,
    private final val nameProvider: () -> String
) : Lambda<VM>(1), (MavericksStateFactory<VM, NavigationState>) -> VM {
    public override operator fun invoke(stateFactory: MavericksStateFactory<VM, NavigationState>): VM {
        // The key comes from nameProvider, which is asked afresh on each call. requireActivity
        // throws if the fragment is detached, so this must run only after attachment.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = NavigationState::class.java,
            viewModelContext = ActivityViewModelContext(hostFragment.requireActivity(), hostFragment._fragmentArgsProvider()),
            key = nameProvider.invoke(),
            initialStateFactory = stateFactory
        )
    }
}
