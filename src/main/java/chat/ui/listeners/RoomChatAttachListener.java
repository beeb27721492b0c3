/*
 * One-method interface that hands a RoomChatFragment to whoever implements it.
 */
package chat.ui.listeners;

import com.lanvitia.chat.ui.RoomChatFragment;

public interface RoomChatAttachListener {
    void attachFragment(RoomChatFragment roomChatFragment);
}
