package blocklist

import com.lanvitia.android.user.model.UserSelf

import s3.i

/**
 * Starts loading with no users, so the first render shows the loading state.
 */
data class BlockListState(
    val currentUser: UserSelf? = null,
    val blockedUsers: List<BlockedItemViewState> = emptyList(),
    val loading: Boolean = true
) : i
