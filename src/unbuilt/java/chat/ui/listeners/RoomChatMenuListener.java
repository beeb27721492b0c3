/*
 * Implements o0_2.a_2 and keeps the RoomChatFragment passed in. The class itself declares only
 * that field and its constructor.
 */
package chat.ui.listeners;

import androidx.appcompat.widget.o0_2;

import com.lanvitia.chat.ui.RoomChatFragment;

public final class RoomChatMenuListener implements o0_2.a_2 {

    public final RoomChatFragment fragment;

    public RoomChatMenuListener(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }
}
