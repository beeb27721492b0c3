/*
 * Feed item for a User, carrying self, follow and block flags into UserBaseItem.
 */
package app.feed.items2

import com.lanvitia.android.user.model.User
import following.FollowingStatus

/**
 * Always hands UserBaseItem a null logging context; isAdmin is kept only here.
 */
data class EvneBexUserItem(
    override val user: User,
    override val isSelf: Boolean = false,
    override val followingStatus: FollowingStatus = FollowingStatus.NOT_FOLLOWING,
    override val blockedBySelf: Boolean = false,
    val isAdmin: Boolean = false
) : UserBaseItem(user, isSelf, followingStatus, blockedBySelf, null)
