package createchat

import ca.BackchannelChat
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import users.SelectableUser

/** The create-chat screen: the people picked, the search results, and the chat once made. */
data class BackchannelCreateChatState(
    val args: CreateChatArgs? = null,
    val users: Set<BasicUser> = emptySet(),
    val recipients: Async<List<SelectableUser>> = Uninitialized,
    val chat: Async<BackchannelChat> = Uninitialized,
) : MavericksState {
    constructor(args: CreateChatArgs) : this(args = args, users = emptySet())
}
