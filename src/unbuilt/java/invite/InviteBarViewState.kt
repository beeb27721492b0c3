/*
 * Mavericks state for an invite bar: a channel, its users and the chosen subset.
 */
package invite

import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.MavericksState

data class InviteBarViewState(
    val channel: String? = null,
    val users: List<User>? = null,
    val selectedUsers: Set<User> = emptySet()
) : i
