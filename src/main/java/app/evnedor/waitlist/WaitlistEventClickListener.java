/*
 * Click handler that asks a waitlist fragment's view model to welcome one user. On each tap it
 * dispatches an OnWelcomeUser action carrying the user item captured at construction.
 */
package app.evnedor.waitlist;

import android.view.View;

import app.feed.items2.EvneBexUserItem;

import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WaitlistEventClickListener implements View.OnClickListener {
    public final WaitlistEvneBexFragment fragment;
    public final EvneBexUserItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WaitlistEvneBexFragment waitlistEvneBexFragment = fragment;
        EvneBexUserItem waitlistUser = item;
        // A null fragment makes this throw, so no action reaches the view model.
        Intrinsics.checkNotNullParameter(waitlistEvneBexFragment, "this$0");
        WaitlistEvneBexFragment.Companion companion = WaitlistEvneBexFragment.Companion;
        waitlistEvneBexFragment.getViewModel().dispatch(new WaitlistEvneBexViewModel.OnWelcomeUser(waitlistUser));
    }

    /**
     * The fragment and item are fixed for the listener's lifetime, so one instance serves exactly
     * one user row.
     */
    public WaitlistEventClickListener(WaitlistEvneBexFragment waitlistEvneBexFragment, EvneBexUserItem waitlistUser) {
        this.fragment = waitlistEvneBexFragment;
        this.item = waitlistUser;
    }
}
