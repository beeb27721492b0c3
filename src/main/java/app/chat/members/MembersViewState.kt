/*
 * Mavericks state for a chat's member screen. Results start Uninitialized, loading starts false
 * and members starts empty.
 */
package app.chat.members

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import users.SelectableUser
import com.lanvitia.backchannel.chat.ChatArgs
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class MembersViewState(
    val chatId: String,
    val results: Async<List<SelectableUser>> = Uninitialized,
    val loading: Boolean = false,
    val members: List<ChatMember> = emptyList(),
) : MavericksState {
    /**
     * Lets Mavericks build the initial state from the screen's ChatArgs, using only its chatId.
     */
    constructor(args: ChatArgs) : this(args.chatId)
}
