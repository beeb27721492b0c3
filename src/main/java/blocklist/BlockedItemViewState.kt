/*
 * Pairs a listed user with its block action state; withActionViewState returns a copy with only
 * that state replaced.
 */
package blocklist

import com.lanvitia.android.data.models.local.user.UserInList

data class BlockedItemViewState(
    val user: UserInList,
    val actionViewState: BlockedActionViewState
)


fun BlockedItemViewState.withActionViewState(actionViewState: BlockedActionViewState): BlockedItemViewState {
    return copy(actionViewState = actionViewState)
}
