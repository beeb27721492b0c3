/*
 * Block list screen state holding the current user, the blocked entries and a loading flag that
 * starts true.
 */
package blocklist

import com.lanvitia.android.user.model.UserSelf

import com.airbnb.mvrx.MavericksState

data class BlockListState(
    val currentUser: UserSelf? = null,
    val blockedUsers: List<BlockedItemViewState> = emptyList(),
    val loading: Boolean = true
) : MavericksState
