/*
 * Dialog button handler that sends PlainEventPair.second to the WelcomeRoomFragment's view model,
 * then cancels the dialog.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment;

import app.action2.PlainEventPair;
import reflect.KProperty;
import runtime.Intrinsics;

public final class WelcomeRoomDismissDialogListener implements DialogInterface.OnClickListener {
    public final WelcomeRoomFragment fragment;

    public WelcomeRoomDismissDialogListener(WelcomeRoomFragment welcomeRoomFragment) {
        this.fragment = welcomeRoomFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WelcomeRoomFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = WelcomeRoomFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tag 0 of WelcomeRoomOrFollowFriendsClickListener dispatches this same event, so this
        // dialog button and that view click reach the view model identically.
        this$0.getViewModel().dispatch(PlainEventPair.second);
        dialogInterface.cancel();
    }
}
