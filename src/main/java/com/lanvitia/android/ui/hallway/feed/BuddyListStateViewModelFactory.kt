/*
 * Gets or creates a Mavericks view model holding BuddyListState, scoped to the host fragment. When
 * invoked, it hands the caller's initial state factory to MavericksViewModelProvider, together
 * with a fragment context and a key.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import app.wave.BuddyListState

/**
 * Creates the [BuddyListState] view model scoped to the host fragment.
 */
@OptIn(InternalMavericksApi::class)
public class BuddyListStateViewModelFactory<VM : MavericksViewModel<BuddyListState>>(
    private final val viewModelClass: KClass<VM>,
    private final val hostFragment: Fragment,
    private final val nameClass: KClass<*>
) : Lambda<VM>(1), (MavericksStateFactory<VM, BuddyListState>) -> VM {
    public override operator fun invoke(stateFactory: MavericksStateFactory<VM, BuddyListState>): VM {
        // The key is nameClass's JVM name, so calls with the same fragment and nameClass find one
        // stored view model rather than building a second. requireActivity throws if the fragment
        // is not yet attached, so this must only run after attachment.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = BuddyListState::class.java,
            viewModelContext = FragmentViewModelContext(hostFragment.requireActivity(), hostFragment._fragmentArgsProvider(), hostFragment),
            key = nameClass.java.name,
            initialStateFactory = stateFactory
        )
    }
}
