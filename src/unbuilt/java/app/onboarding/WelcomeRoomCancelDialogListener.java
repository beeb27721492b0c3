/*
 * Dialog button handler that dispatches CancelRequestAction.INSTANCE to the WelcomeRoomFragment's
 * view model and then cancels the dialog.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment;

import app.action2.CancelRequestAction;
import reflect.KProperty;
import runtime.Intrinsics;

public final class WelcomeRoomCancelDialogListener implements DialogInterface.OnClickListener {
    public final WelcomeRoomFragment fragment;

    public WelcomeRoomCancelDialogListener(WelcomeRoomFragment welcomeRoomFragment) {
        this.fragment = welcomeRoomFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WelcomeRoomFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = WelcomeRoomFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().dispatch(CancelRequestAction.INSTANCE);
        // Calling cancel rather than dismiss means that a cancel listener on the dialog, if one is
        // set, runs after the action has been dispatched.
        dialogInterface.cancel();
    }
}
