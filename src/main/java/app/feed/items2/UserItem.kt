/*
 * Feed item for a UserInList, passing self, follow, block and logging fields to UserBaseItem.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.user.UserInList
import following.FollowingStatus

/**
 * Defaults describe a non-self, unfollowed, unblocked user with no logging context.
 */
data class UserItem(
    override val user: UserInList,
    override val isSelf: Boolean = false,
    override val followingStatus: FollowingStatus = FollowingStatus.NOT_FOLLOWING,
    override val blockedBySelf: Boolean = false,
    override val loggingContext: Map<String, Any>? = null
) : UserBaseItem(user, isSelf, followingStatus, blockedBySelf, loggingContext)
