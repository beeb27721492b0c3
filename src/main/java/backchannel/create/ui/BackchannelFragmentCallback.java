/*
 * Single-method contract through which an implementer is handed a create-chat fragment instance.
 */
package backchannel.create.ui;

import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;

public interface BackchannelFragmentCallback {
    void onFragmentAttached(BackchannelCreateChatFragment fragment);
}
