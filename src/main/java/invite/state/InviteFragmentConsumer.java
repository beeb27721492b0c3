/*
 * Callback that receives an InviteEvneBexFragment through its single accept method.
 */
package invite.state;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;

public interface InviteFragmentConsumer {
    void accept(InviteEvneBexFragment inviteEvneBexFragment);
}
