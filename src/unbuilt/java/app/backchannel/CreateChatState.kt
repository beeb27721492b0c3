/*
 * Mavericks state for picking users for a chat. Its two Async slots both start Uninitialized.
 */
package app.backchannel

import chat.BackchannelChat
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import com.lanvitia.android.user.model.User
import model.ListItem

data class CreateChatState(
    val args: CreateChatArgs? = null,
    val selectedUsers: Set<User> = emptySet(),
    val results: Async<List<ListItem<User>>> = Uninitialized,
    val chatRequest: Async<BackchannelChat> = Uninitialized
) : MavericksState {
    /**
     * Mavericks can build initial state from fragment arguments through this one-argument
     * constructor.
     */
    constructor(createCharArgs: CreateChatArgs) : this(args = createCharArgs)

    /**
     * Set once at construction, so each copy recomputes it from its own selectedUsers.
     */
    val hasSelectedUsers: Boolean = selectedUsers.isNotEmpty()
}
