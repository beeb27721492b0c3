package chat

import app.chat.ChatCursorViewState
import com.lanvitia.chat.ui.RoomChatFragment
import com.lanvitia.chat.ui.RoomChatViewModel

/** The older-messages marker, once shown, loads the page behind it. */
class CursorHandler(private val fragment: RoomChatFragment, private val item: ChatCursorViewState) : () -> Unit {
    override fun invoke() = fragment.viewModel.processIntent(RoomChatViewModel.LoadMessages(item.cursor.nextCursor))
}
