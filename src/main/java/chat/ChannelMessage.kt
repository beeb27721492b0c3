package chat

import androidx.appcompat.widget.PopupMenu
import com.lanvitia.chat.ui.RoomChatFragment

/** The room chat message menu's dismiss listener (RoomChatPopupMenuSetup): the fragment holds no menu once it closes. */
internal class ChannelMessage(private val fragment: RoomChatFragment) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        fragment.popupMenu = null
    }
}
