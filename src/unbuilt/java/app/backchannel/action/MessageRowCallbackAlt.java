/*
 * Relays each callback for a message row to the fragment's static onMessageModelStateChanged with
 * the stored message.
 */
package app.backchannel.action;

import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

import messages.Message;

public final class MessageRowCallbackAlt implements q0_2 {
    public final Message message;
    public final BackchannelChatFragment fragment;

    public MessageRowCallbackAlt(BackchannelChatFragment backchannelChatFragment, Message message) {
        this.fragment = backchannelChatFragment;
        this.message = message;
    }

    @Override
    public final void a(t_2 epoxyModel, Object obj, int i) {
        BackchannelChatFragment.onMessageModelStateChanged(fragment, message, i);
    }
}
