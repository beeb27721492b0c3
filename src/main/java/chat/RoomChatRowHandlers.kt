package chat

import app.chat.ChatCursorViewState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.lanvitia.chat.ui.RoomChatFragment
import com.lanvitia.chat.ui.RoomChatViewModel

/** The newest row (the list's first) coming into or out of view tells the chat whether new messages may scroll it. */
open class ReplyHandler<T : EpoxyModel<V>, V>(private val fragment: RoomChatFragment) : OnModelVisibilityStateChangedListener<T, V> {
    override fun onVisibilityStateChanged(model: T, view: V, visibilityState: Int) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> fragment.viewModel.processAction(RoomChatViewModel.RoomChatItemsScrolled(true))
            VisibilityState.INVISIBLE -> fragment.viewModel.processAction(RoomChatViewModel.RoomChatItemsScrolled(false))
        }
    }
}

/** The same for a shared-room row at the newest end. */
class ExtraActionHandler<T : EpoxyModel<V>, V>(fragment: RoomChatFragment) : ReplyHandler<T, V>(fragment)

/** The older-messages marker, once shown, loads the page behind it. */
class CursorHandler(private val fragment: RoomChatFragment, private val item: ChatCursorViewState) : () -> Unit {
    override fun invoke() = fragment.viewModel.processIntent(RoomChatViewModel.LoadMessages(item.cursor.nextCursor))
}
