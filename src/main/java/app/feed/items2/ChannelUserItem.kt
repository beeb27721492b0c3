/*
 * Feed entry for a user in a channel; the self, following and blocked flags default to a
 * non-followed, unblocked other user.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import following.FollowingStatus

/**
 * The logging context passed to UserBaseItem is always null.
 */
data class ChannelUserItem(
    override val user: UserInChannel,
    override val isSelf: Boolean = false,
    override val followingStatus: FollowingStatus = FollowingStatus.NotFollowing,
    override val blockedBySelf: Boolean = false,
) : UserBaseItem(user, isSelf, followingStatus, blockedBySelf, null)
