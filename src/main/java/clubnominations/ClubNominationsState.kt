package clubnominations

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs

/** The club nominations screen: the club's pending nominations and the ones approved or rejected here. */
data class ClubNominationsState(
    val clubId: Int = 0,
    val nominations: List<UserInList> = emptyList(),
    val isLoading: Boolean = false,
    val approved: Set<Int> = emptySet(),
    val rejected: Set<Int> = emptySet(),
) : MavericksState {
    constructor(args: GrowClubArgs) : this(clubId = args.clubId)
}
