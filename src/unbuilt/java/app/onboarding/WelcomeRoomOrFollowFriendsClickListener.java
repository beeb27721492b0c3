/*
 * Click handler shared by two onboarding screens and selected by the type tag. Tag 0 treats the
 * fragment as a WelcomeRoomFragment and dispatches PlainEventPair.second. Any other tag treats the
 * fragment as a FollowFriendsFragment and dispatches PackLocation.INSTANCE.
 */
package app.onboarding;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.onboarding.FollowFriendsFragment;
import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment;

import app.action2.PlainEventPair;
import reflect.KProperty;
import runtime.Intrinsics;

public final class WelcomeRoomOrFollowFriendsClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * The tag must agree with the fragment's concrete class. A WelcomeRoomFragment with a nonzero
     * tag, or another fragment with tag 0, throws ClassCastException on click, not at
     * construction.
     */
    public final int type;

    public WelcomeRoomOrFollowFriendsClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WelcomeRoomFragment this$0 = (WelcomeRoomFragment) this.fragment;
                KProperty<Object>[] kPropertyArr = WelcomeRoomFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().dispatch(PlainEventPair.second);
                return;
            default:
                FollowFriendsFragment this$02 = (FollowFriendsFragment) this.fragment;
                KProperty<Object>[] kPropertyArr2 = FollowFriendsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().dispatch(PackLocation.INSTANCE);
                return;
        }
    }
}
