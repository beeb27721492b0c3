package app.chat.members

import app.items.ItemWrapper
import com.lanvitia.android.user.model.User
import com.lanvitia.backchannel.chat.ChatArgs
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class MembersViewState(
    val chatId: String,
    val results: Async<List<ItemWrapper<User>>> = Uninitialized,
    val loading: Boolean = false,
) : MavericksState {
    /**
     * Only chatId is taken from args; results start Uninitialized and loading false.
     */
    constructor(args: ChatArgs) : this(args.chatId)
}
