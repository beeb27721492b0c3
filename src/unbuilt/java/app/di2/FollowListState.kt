/*
 * Screen state for a follow list, built from list arguments, with the self user id, loaded data
 * and flags starting empty.
 */
package app.di2

import app.data.Resource
import app.feed.items2.FeedItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.profile.FollowListArgs
import com.lanvitia.android.ui.profile.FollowListType
import com.airbnb.mvrx.MavericksState

data class FollowListState(
    val listType: FollowListType = FollowListType.FOLLOWERS,
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN,
    val selfUserId: Int? = null,
    val userId: Int = 0,
    val notificationId: Long = 0L,
    val data: Resource<FeedItem>? = null,
    val showLoadingIndicator: Boolean = false,
    val hasProtectedProfile: Boolean = false
) : MavericksState {
    /**
     * Only list type, source location, user id and notification id come from the arguments;
     * selfUserId and data stay null and both flags stay false.
     */
    constructor(args: FollowListArgs) : this(args.listType, args.sourceLocation, userId = args.userId, notificationId = args.notificationId)

    /**
     * True only when both conditions hold; a protected profile showing a non-FOLLOWERS list type
     * yields false.
     */
    val isFollowersProtected
        get() = hasProtectedProfile && listType == FollowListType.FOLLOWERS
}
