/*
 * Mavericks state for the follow-friends step, holding recent speakers, selection id sets and a
 * loading flag.
 */
package app.onboarding

import com.airbnb.mvrx.MavericksState
import follow.FollowItem
import speakers.RecentSpeaker

data class FollowFriendsState(
    val data: List<RecentSpeaker> = emptyList(),
    val preSelected: Set<Int> = emptySet(),
    val usersToFollow: Set<Int> = emptySet(),
    val loading: Boolean = false
) : MavericksState{

    /**
     * Built once per state, marking each speaker whose user.id is in usersToFollow. It stays
     * outside the data class equality.
     */
    val items = data.map {
        FollowItem(it, usersToFollow.contains(it.user.id) )
    }
}
