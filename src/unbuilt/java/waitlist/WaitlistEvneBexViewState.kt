/*
 * Holds the Mavericks state for one FullEvneBex's waitlist screen: user data as a Resource, users
 * added so far and a loading flag, plus flags derived from the FullEvneBex.
 */
package waitlist

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.user.model.User
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragmentArgs
import app.feed.items2.EvneBexUserItem
import resource.Resource

data class WaitlistEvneBexViewState(
    val evneBex: FullEvneBex,
    val waitlistUsersData: Resource<EvneBexUserItem> = Resource.uninitialized,
    val addedUsers: List<User> = emptyList(),
    val isLoading: Boolean = false
) : MavericksState {

    /**
     * Builds the initial state from fragment arguments, so only evneBex is set and every other
     * field keeps its default.
     */
    constructor(args: WaitlistEvneBexFragmentArgs) : this(evneBex = args.evneBex)

    // Computed once when the state is created
    val canJoinWaitlist: Boolean = evneBex.canViewWaitlist && !evneBex.isClubAdmin
    /**
     * As body properties these stay out of equals, but each copy recomputes them from evneBex.
     */
    val memberCount: Int = evneBex.numInvite
    /**
     * For example, a viewer who can view the waitlist and is not club admin sees the empty state
     * when numInvite is 0, but not when it is 3.
     */
    val isEmptyState: Boolean = canJoinWaitlist && memberCount == 0
}
