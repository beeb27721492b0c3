/*
 * Forwards each callback for a message row to the fragment's static onMessageModelStateChanged,
 * passing the fragment, the message and the integer received.
 */
package app.backchannel.action;

import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

import messages.Message;

public final class MessageRowBindCallback implements q0_2 {
    /**
     * mode is stored, but case 0 and the default make the same call, so its value does not change
     * what is forwarded.
     */
    public final int mode;
    public final Message message;
    public final BackchannelChatFragment fragment;

    public MessageRowBindCallback(BackchannelChatFragment backchannelChatFragment, Message message, int mode) {
        this.mode = mode;
        this.fragment = backchannelChatFragment;
        this.message = message;
    }

    @Override
    public final void a(t_2 epoxyModel, Object obj, int i) {
        switch (mode) {
            case 0:
                {
                    BackchannelChatFragment.onMessageModelStateChanged(fragment, message, i);
                    return;
                }
            default:
                {
                    BackchannelChatFragment.onMessageModelStateChanged(fragment, message, i);
                    return;
                }
        }
    }
}
