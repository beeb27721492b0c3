package app.club.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import androidx.paging.PagingData
import clubitems.ClubMemberItem
import clubitems.ClubReplayItem
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import clubitems.PagingDataDefault
import clubitems.PagingItem
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.lanvitia.android.ui.clubs.ClubArgs
import upsell.MigrationUpsellType

/**
 * The club screen's state: the club as last loaded, its members and its upcoming events. The
 * screen opens from [ClubArgs] (a club id, or a slug or invite code).
 */
data class ClubViewState(
    val args: ClubArgs? = null,
    val clubId: Int? = args?.clubId,
    val clubAsync: Async<GetClubResponse> = Uninitialized,
    val clubResponse: GetClubResponse? = null,
    val members: List<UserInClub> = emptyList(),
    val memberListResponse: Async<List<UserInClub>> = Uninitialized,
    val eventsAsync: Async<List<EventInClub>> = Uninitialized,
    val firstLoad: Boolean = true,
    val showWelcomeNewClub: Boolean = args?.justCreated ?: false,
    val migrationUpsell: MigrationUpsellType = MigrationUpsellType.Hidden(),
    val replays: List<SimpleReplay> = emptyList(),
    /** The tab over the list: the club's replays, or (by default) its members. */
    val showReplays: Boolean = false,
) : MavericksState {
    constructor(args: ClubArgs) : this(args = args, clubId = args.clubId)

    val club: ClubWithAdmin? get() = clubResponse?.club
    val clubWithAdmin: ClubWithAdmin? get() = club
    val clubInfo: GetClubResponse? get() = clubResponse
    val response: GetClubResponse? get() = clubResponse
    val clubArgs: ClubArgs? get() = args
    val sourceLocation: SourceLocation get() = args?.source ?: SourceLocation.CLUB
    val clubSlug: String? get() = args?.slug
    val events: Async<List<EventInClub>> get() = eventsAsync

    /** The screen's list: the club's own row, then its members or its replays. */
    val pagingData: PagingData<PagingItem>
        get() = PagingData.from(listOfNotNull<PagingItem>(clubResponse?.let(::PagingDataDefault)) +
            if (showReplays) replays.map(::ClubReplayItem) else members.map(::ClubMemberItem))
}
