/*
 * View click handler that sends the InviteClicked singleton action to the fragment's view model
 * via handleAction; the clicked view is ignored.
 */
package invite.state;

import android.view.View;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;

public final class InviteEvneBexClickListener implements View.OnClickListener {
    public final InviteEvneBexFragment fragment;

    public InviteEvneBexClickListener(InviteEvneBexFragment inviteEvneBexFragment) {
        this.fragment = inviteEvneBexFragment;
    }

    @Override
    public final void onClick(View view) {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        InviteEvneBexFragment.Factory factory = InviteEvneBexFragment.Factory;
        // Every click sends the same INSTANCE, so repeated taps reach the view model as repeated
        // identical actions.
        inviteEvneBexFragment.getViewModel().handleAction(InviteEvneBexViewModel.InviteClicked.INSTANCE);
    }
}
