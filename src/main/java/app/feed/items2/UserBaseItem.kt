/*
 * Sealed base for feed entries about a user, carrying self, following and block flags. Being
 * abstract, it has no data-class copy of its own, so its companion copy rebuilds whichever
 * subclass it receives with new flags. The when inside is an expression over a sealed type, so it
 * must be exhaustive, and adding a subclass stops the build until a branch is added for it.
 */
package app.feed.items2

import com.lanvitia.android.user.model.User
import following.FollowingStatus

/**
 * Subclasses shown here pass null for loggingContext, but any subclass may override the property.
 */
sealed class UserBaseItem(
    open val user: User,
    open val isSelf: Boolean,
    open val followingStatus: FollowingStatus,
    open val blockedBySelf: Boolean,
    override val loggingContext: Map<String, Any>?,
) : FeedItem(loggingContext = loggingContext) {

    companion object {
        /**
         * Each flag defaults to the item's current value, so callers name only what changes; for
         * example, copy(item, followingStatus = s) keeps isSelf and blockedBySelf. isBlockedBySelf
         * maps onto the blockedBySelf field.
         */
        fun copy(
            item: UserBaseItem,
            isSelf: Boolean = item.isSelf,
            followingStatus: FollowingStatus = item.followingStatus,
            isBlockedBySelf: Boolean = item.blockedBySelf
        ): UserBaseItem {
            // ChannelUserItem is rebuilt through its constructor from user and the three flags,
            // which are all its fields; the other branches call each subclass's own copy with the
            // new flags.
            return when (item) {
                is ChannelUserItem -> ChannelUserItem(
                    user = item.user,
                    isSelf = isSelf,
                    followingStatus = followingStatus,
                    blockedBySelf = isBlockedBySelf,
                )
                is ClubUserItem -> item.copy(
                    isSelf = isSelf,
                    followingStatus = followingStatus,
                    blockedBySelf = isBlockedBySelf
                )
                is UserItem -> item.copy(
                    isSelf = isSelf,
                    followingStatus = followingStatus,
                    blockedBySelf = isBlockedBySelf
                )
                is UserWithIncomingFollowRequestItem -> item.copy(
                    isSelf = isSelf,
                    followingStatus = followingStatus,
                    blockedBySelf = isBlockedBySelf
                )
                is EvneBexUserItem -> item.copy(
                    isSelf = isSelf,
                    followingStatus = followingStatus,
                    blockedBySelf = isBlockedBySelf
                )
                is ContactItem -> item // a ContactItem is returned unchanged
            }
        }
    }
}
