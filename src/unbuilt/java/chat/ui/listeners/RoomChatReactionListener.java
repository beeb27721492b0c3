package chat.ui.listeners;

import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.chat.ui.RoomChatViewModel;

/**
 * Reports chat item visibility changes to the view model as scroll events.
 */
public final class RoomChatReactionListener implements q0_2 {

    public final RoomChatFragment fragment;

    public RoomChatReactionListener(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }

    @Override
    public final void a(t_2 model, Object view, int visibilityState) {
        RoomChatFragment roomChatFragment = this.fragment;
        // Only visibility state 4 counts as scrolled; every other state sends a not-scrolled
        // action.
        roomChatFragment.getViewModel().processAction(new RoomChatViewModel.ChatItemsScrolled(visibilityState == 4));
    }
}
