package clubitems

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.android.data.models.remote.response.GetClubResponse

/** A row of the club screen's list: the club itself, then one row per member. */
sealed interface PagingItem

/** The club's own row: its photo, name, description, member count and join button. */
data class PagingDataDefault(val response: GetClubResponse) : PagingItem

/** A member of the club. */
data class ClubMemberItem(val user: UserInClub) : PagingItem {
    val id: Long get() = user.id.toLong()
}

/** A replay of a room held in the club. */
data class ClubReplayItem(val replay: SimpleReplay) : PagingItem
