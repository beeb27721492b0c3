/*
 * Listener bound to one chat list item that asks the fragment's view model to load messages from
 * that item's cursor.
 */
package chat.ui.listeners;

import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.chat.ui.RoomChatViewModel;

public final class RoomChatItemClickListener implements q0_2 {

    public final RoomChatFragment fragment;

    public final ChatListItem item;

    public RoomChatItemClickListener(RoomChatFragment roomChatFragment, ChatListItem chatListItem) {
        this.fragment = roomChatFragment;
        this.item = chatListItem;
    }

    /**
     * Acts only when the int argument equals 4. Every other value leaves the view model untouched.
     */
    @Override
    public final void a(t_2 model, Object view, int visibilityState) {
        RoomChatFragment roomChatFragment = this.fragment;
        ChatListItem chatListItem = this.item;
        if (visibilityState == 4) {
            // The item must be a ChatCursorItem, or the cast throws ClassCastException. Its cursor
            // value becomes the LoadMessages argument.
            roomChatFragment.getViewModel().processAction(new RoomChatViewModel.LoadMessages(((ChatCursorItem) chatListItem).cursor.value));
        }
    }
}
