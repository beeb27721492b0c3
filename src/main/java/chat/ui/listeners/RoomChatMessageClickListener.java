/*
 * Click handler tying a chat message to its fragment: a click on any view asks the fragment to
 * show the half profile of the message's user.
 */
package chat.ui.listeners;

import android.view.View;

import app.chat.model.ChatMessageDetail;
import com.lanvitia.chat.ui.RoomChatFragment;

public final class RoomChatMessageClickListener implements View.OnClickListener {

    public final RoomChatFragment fragment;

    public final ChatMessageDetail chatMessage;

    public RoomChatMessageClickListener(RoomChatFragment roomChatFragment, ChatMessageDetail chatMessageDetail) {
        this.fragment = roomChatFragment;
        this.chatMessage = chatMessageDetail;
    }

    @Override
    public final void onClick(View view) {
        // The user is read from the message at click time and the clicked view is ignored.
        this.fragment.showHalfProfile(this.chatMessage.getUser());
    }
}
