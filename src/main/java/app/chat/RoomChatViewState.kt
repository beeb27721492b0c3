/*
 * Immutable Mavericks state for a room chat screen: send and input flags, chat entries, in-flight
 * cursor requests and the current speaker.
 */
package app.chat

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.user.model.User
import com.lanvitia.chat.ui.RoomChatArgs

data class RoomChatViewState(
    val channelId: String,
    val sendLoading: Boolean = false,
    val hasInput: Boolean = false,
    val chatItems: List<ChatItem> = emptyList(),
    val lastItemVisible: Boolean = true,
    val ongoingCursorRequests: Set<String?> = emptySet(),
    val currentSpeaker: User? = null
) : MavericksState {
    /**
     * Builds the initial state from the screen args, leaving every other field at its default.
     */
    constructor(args: RoomChatArgs) : this(args.channelId)
}
