package state

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragmentArgs
import com.lanvitia.pubsub.dralerex.client.EvneBexUser

/**
 * The blocked-members list of a social club (EvneBexMembersBlockedListViewModel): the club from the
 * screen's args, its members the user blocked (null until loaded), and whether an unblock is running.
 */
data class BlockedMembersState(
    val fullEvneBex: FullEvneBex,
    val members: List<EvneBexUser>? = null,
    val loading: Boolean = false
) : MavericksState {
    constructor(args: EvneBexMembersBlockedListFragmentArgs) : this(fullEvneBex = args.fullEvneBex)
}
