package sorting

import com.lanvitia.android.data.models.local.channel.UserInChannel

/** Orders a room's users as its preview lists them: moderators, then speakers, then followed-by-speaker listeners. */
class UserInFeedComparator : Comparator<UserInChannel> {
    override fun compare(a: UserInChannel, b: UserInChannel): Int =
        compareByDescending<UserInChannel> { it.isModerator }
            .thenByDescending { it.isSpeaker }
            .thenByDescending { it.isFollowedBySpeaker }
            .compare(a, b)
}
