/*
 * Lets an implementer be handed the chat fragment it should work with.
 */
package app.backchannel.action;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public interface ChatFragmentCallback {
    void attachFragment(BackchannelChatFragment fragment);
}
