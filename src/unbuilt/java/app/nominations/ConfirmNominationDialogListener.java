/*
 * Dialog button handler bound to one ClubNominationsFragment. A click dispatches
 * ConfirmNominationAction.INSTANCE to that fragment's view model and then dismisses the dialog.
 */
package app.nominations;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
public final class ConfirmNominationDialogListener implements DialogInterface.OnClickListener {
    public final ClubNominationsFragment fragment;

    public ConfirmNominationDialogListener(ClubNominationsFragment clubNominationsFragment) {
        this.fragment = clubNominationsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubNominationsFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = ClubNominationsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The button index i plays no part, so any button wired to this listener confirms the
        // nomination.
        this$0.getViewModel().dispatch(ConfirmNominationAction.INSTANCE);
        dialogInterface.dismiss();
    }
}
