/*
 * Follow-friends screen state holding the loaded users, the selected user ids and a loading flag.
 */
package onboarding

import com.airbnb.mvrx.MavericksState
import app.feed.items2.UserItem
import selection.ItemWrapper

data class FollowFriendsState(
    val data: List<UserItem> = emptyList(),
    val preSelected: Set<Int> = emptySet(),
    val usersToFollow: Set<Int> = emptySet(),
    val loading: Boolean = false,
) : MavericksState {
    /**
     * The list is rebuilt on every copy. An item is selected only when its user id is in
     * usersToFollow, and preSelected is not consulted here.
     */
    val items: List<ItemWrapper> = data.map {
        ItemWrapper(it, it.user.id in usersToFollow)
    }
}
