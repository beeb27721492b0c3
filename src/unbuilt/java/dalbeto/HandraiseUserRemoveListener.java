/*
 * Click handler that sends InviteToSpeak for the HandraiseUser captured at construction to the
 * DalbeToQueueFragment's view model.
 */
package dalbeto;

import android.view.View;

import com.lanvitia.android.data.models.local.user.HandraiseUser;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;

import app.action2.InviteToSpeak;

import kotlin.jvm.internal.Intrinsics;
import x30.k_2;

public final class HandraiseUserRemoveListener implements View.OnClickListener {
    public final DalbeToQueueFragment fragment;
    public final HandraiseUser user;

    public HandraiseUserRemoveListener(DalbeToQueueFragment dalbeToQueueFragment, HandraiseUser handraiseUser) {
        this.fragment = dalbeToQueueFragment;
        this.user = handraiseUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DalbeToQueueFragment dalbeToQueueFragment = this.fragment;
        HandraiseUser handraiseUser = this.user;
        Intrinsics.checkNotNullParameter(dalbeToQueueFragment, "this$0");
        Intrinsics.checkNotNullParameter(handraiseUser, "$user");
        k_2<Object>[] properties = DalbeToQueueFragment.delegatedProperties;
        // Each click sends a new InviteToSpeak for this listener's one user, and the clicked view
        // is not used.
        dalbeToQueueFragment.getViewModel().process(new InviteToSpeak(handraiseUser));
    }
}
