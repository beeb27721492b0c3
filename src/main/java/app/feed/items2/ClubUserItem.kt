/*
 * Feed entry for a user in a club; the self, following and blocked flags default to a
 * non-followed, unblocked other user, with a null logging context.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.user.UserInClub
import following.FollowingStatus

data class ClubUserItem(
    override val user: UserInClub,
    override val isSelf: Boolean = false,
    override val followingStatus: FollowingStatus = FollowingStatus.NotFollowing,
    override val blockedBySelf: Boolean = false,
) : UserBaseItem(user, isSelf, followingStatus, blockedBySelf, null)
