/*
 * Click handler that asks a waitlist fragment's view model to ignore one user. When the bound view
 * is tapped, it dispatches an OnIgnoreUser action that carries the user item captured at
 * construction.
 */
package app.evnedor.waitlist;

import android.view.View;

import app.feed.items2.EvneBexUserItem;

import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WaitlistActionClickListener implements View.OnClickListener {
    public final WaitlistEvneBexFragment fragment;
    public final EvneBexUserItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WaitlistEvneBexFragment waitlistEvneBexFragment = fragment;
        EvneBexUserItem waitlistUser = item;
        // Throws a NullPointerException if the fragment is null, before any action is dispatched.
        Intrinsics.checkNotNullParameter(waitlistEvneBexFragment, "this$0");
        WaitlistEvneBexFragment.Companion companion = WaitlistEvneBexFragment.Companion;
        waitlistEvneBexFragment.getViewModel().dispatch(new WaitlistEvneBexViewModel.OnIgnoreUser(waitlistUser));
    }

    /**
     * Each instance is tied to one fragment and one user item, so a row needs its own listener.
     */
    public WaitlistActionClickListener(WaitlistEvneBexFragment waitlistEvneBexFragment, EvneBexUserItem waitlistUser) {
        this.fragment = waitlistEvneBexFragment;
        this.item = waitlistUser;
    }
}
