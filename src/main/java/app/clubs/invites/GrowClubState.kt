package app.clubs.invites

import androidx.paging.PagingData
import app.feed.items2.FeedItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.remote.response.GetClubNominationsResponse
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod

/**
 * The grow-club screen: the people suggested to add (those the user follows), the results of a
 * search, and who has been added or is being added.
 */
data class GrowClubState(
    val clubId: Int,
    val method: GrowClubMethod = GrowClubMethod.INVITE,
    val query: String = "",
    val users: PagingData<FeedItem> = PagingData.empty(),
    val searchResults: PagingData<FeedItem> = PagingData.empty(),
    val addedIds: Set<Int?> = emptySet(),
    val pendingIds: Set<Int?> = emptySet(),
    val nominationsAsync: Async<GetClubNominationsResponse> = Uninitialized,
) : MavericksState {
    constructor(args: GrowClubArgs) : this(clubId = args.clubId, method = args.method)
}
