/*
 * Runnable that scrolls the fragment's invite list back to its first position.
 */
package invite.state;

import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;

public final class ScrollToTopRunnable implements Runnable {
    public final InviteEvneBexFragment fragment;

    public ScrollToTopRunnable(InviteEvneBexFragment inviteEvneBexFragment) {
        this.fragment = inviteEvneBexFragment;
    }

    @Override
    public final void run() {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        // getView is null before the view exists and after it is destroyed, so late-running work
        // skips the binding then.
        if (inviteEvneBexFragment.getView() != null) {
            InviteEvneBexFragment.Factory factory = InviteEvneBexFragment.Factory;
            inviteEvneBexFragment.getBinding().recyclerView.scrollToPosition(0);
        }
    }
}
