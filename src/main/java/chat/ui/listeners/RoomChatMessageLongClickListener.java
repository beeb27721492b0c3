/*
 * Registered as a plain click listener, not a long-click one, and it acts exactly like
 * RoomChatMessageClickListener: a click shows the half profile of the captured message's user.
 */
package chat.ui.listeners;

import android.view.View;

import app.chat.model.ChatMessageDetail;
import com.lanvitia.chat.ui.RoomChatFragment;

public final class RoomChatMessageLongClickListener implements View.OnClickListener {

    public final RoomChatFragment fragment;

    public final ChatMessageDetail chatMessage;

    public RoomChatMessageLongClickListener(RoomChatFragment roomChatFragment, ChatMessageDetail chatMessageDetail) {
        this.fragment = roomChatFragment;
        this.chatMessage = chatMessageDetail;
    }

    @Override
    public final void onClick(View view) {
        // The fragment reference is held for the listener's lifetime, so the fragment must still
        // accept showHalfProfile when a click arrives.
        this.fragment.showHalfProfile(this.chatMessage.getUser());
    }
}
