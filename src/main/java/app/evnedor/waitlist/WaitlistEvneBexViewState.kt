/*
 * Mavericks state for the waitlist screen. The args constructor seeds the id and entity, and the
 * body properties derive join eligibility and emptiness again on every copy.
 */
package app.evnedor.waitlist

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.user.model.User
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragmentArgs
import androidx.paging.PagingData as PagedData
import com.airbnb.mvrx.MavericksState as ScreenState
import app.feed.items2.EvneBexUserItem as WaitlistUsers

data class WaitlistEvneBexViewState(
    val evneBexId: Long = 0L,
    val evneBex: FullEvneBex? = null,
    val waitlistUsersData: PagedData<WaitlistUsers> = PagedData.empty(),
    val addedUsers: List<User> = emptyList(),
    val isLoading: Boolean = false,
) : ScreenState {

    constructor(args: WaitlistEvneBexFragmentArgs) : this(
        evneBexId = args.evneBexId,
        evneBex = args.evneBex,
    )

    /**
     * True only when canViewWaitlist is true and isClubAdmin is false or null; a null evneBex
     * gives false.
     */
    val canJoinWaitlist = evneBex?.canViewWaitlist == true && evneBex.isClubAdmin != true
    val memberCount = evneBex?.numInvite
    /**
     * A null memberCount gives false, so empty means a known count of exactly 0.
     */
    val isWaitlistEmpty = canJoinWaitlist && memberCount == 0
}
