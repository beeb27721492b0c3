/*
 * Immutable state for the invite action sheet, holding a channel, loaded users and the currently
 * selected users.
 */
package app.channel.invite

import com.lanvitia.android.user.model.User
import com.airbnb.mvrx.MavericksState

data class InviteBarActionSheetViewState(
    val channel: String? = null,
    val users: List<User>? = null,
    val selectedUsers: Set<User> = emptySet()
): MavericksState
