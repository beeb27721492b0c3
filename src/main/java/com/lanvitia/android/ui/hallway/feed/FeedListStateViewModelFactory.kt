/*
 * Gets or creates a Mavericks view model holding FeedListState, scoped to the host fragment. When
 * invoked, it passes the initial state factory, a fragment context and a key to
 * MavericksViewModelProvider.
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

/**
 * Creates the [FeedListState] view model scoped to the host fragment.
 */
@OptIn(InternalMavericksApi::class)
public class FeedListStateViewModelFactory<VM : MavericksViewModel<FeedListState>>(
    private final val viewModelClass: KClass<VM>,
    private final val hostFragment: Fragment,
    private final val nameClass: KClass<*>
) : Lambda<VM>(1), (MavericksStateFactory<VM, FeedListState>) -> VM {
    public override operator fun invoke(stateFactory: MavericksStateFactory<VM, FeedListState>): VM {
        // Using nameClass's JVM name as the key means repeated calls for the same fragment reuse
        // one instance. requireActivity throws when the fragment is detached, so call this only
        // once it is attached.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = FeedListState::class.java,
            viewModelContext = FragmentViewModelContext(hostFragment.requireActivity(), hostFragment._fragmentArgsProvider(), hostFragment),
            key = nameClass.java.name,
            initialStateFactory = stateFactory
        )
    }
}
