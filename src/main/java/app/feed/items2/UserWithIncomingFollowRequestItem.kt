/*
 * Feed item for a UserInList that adds followsMeStatus beside the fields it passes to
 * UserBaseItem.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.user.UserInList
import following.FollowingStatus

/**
 * followsMeStatus has no default, so callers must pass it, possibly as null.
 */
data class UserWithIncomingFollowRequestItem(
    override val user: UserInList,
    override val isSelf: Boolean = false,
    override val followingStatus: FollowingStatus = FollowingStatus.NOT_FOLLOWING,
    override val blockedBySelf: Boolean = false,
    override val loggingContext: Map<String, Any>? = null,
    val followsMeStatus: FollowingStatus?
) : UserBaseItem(user, isSelf, followingStatus, blockedBySelf, loggingContext)
