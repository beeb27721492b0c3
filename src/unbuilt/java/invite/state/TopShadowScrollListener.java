/*
 * On every scroll change, shows the top shadow only while the list is scrolled away from its top.
 */
package invite.state;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;

public final class TopShadowScrollListener implements View.OnScrollChangeListener {
    public final InviteEvneBexFragment fragment;

    public TopShadowScrollListener(InviteEvneBexFragment inviteEvneBexFragment) {
        this.fragment = inviteEvneBexFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        InviteEvneBexFragment inviteEvneBexFragment = this.fragment;
        InviteEvneBexFragment.Factory factory = InviteEvneBexFragment.Factory;
        View view2 = inviteEvneBexFragment.getBinding().topShadow;
        // The offset is read from the recycler view rather than from the ignored scroll arguments;
        // offset 0 hides the shadow and any positive offset shows it.
        ViewExtensionsKt.setVisible(view2, inviteEvneBexFragment.getBinding().recyclerView.computeVerticalScrollOffset() > 0);
    }
}
