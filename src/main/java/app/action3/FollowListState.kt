/*
 * Immutable Mavericks screen state for a follow list: which list type, whose list, where it was
 * opened from, and the paged items with loading and protection flags. A secondary constructor
 * builds the initial state from navigation args, and derived flags are computed once from the
 * constructor values.
 */
package app.action3

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.android.ui.profile.FollowListType
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import app.feed.items2.FeedItem as PagingItem

data class FollowListState(
    val listType: FollowListType = FollowListType.FOLLOWERS,
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN,
    val selfUserId: Int? = null,
    val userId: Int = 0,
    val notificationId: Long = 0L,
    val data: PagingData<PagingItem>? = null,
    val isLoading: Boolean = false,
    val hasProtectedProfile: Boolean = false,

) : MavericksState {
    // Whether the list belongs to the signed-in user.
    private val isSelf: Boolean = selfUserId == userId

    /**
     * Computed in the body, so it is left out of equals and recomputed on each copy; it is true
     * only for a protected profile viewing followers, never for other list types.
     */
    val hasProtectedFollowers: Boolean = hasProtectedProfile && listType == FollowListType.FOLLOWERS

    /**
     * Copies only the four navigation fields; selfUserId, data, isLoading and hasProtectedProfile
     * keep their defaults until later state updates.
     */
    constructor(
        args: FollowListArgs,
    ) : this(
        listType = args.listType,
        sourceLocation = args.sourceLocation,
        userId = args.userId,
        notificationId = args.notificationId,
    )
}
