/*
 * Dialog button handler that dispatches an UpdateMembershipAction built with true to the bound
 * fragment's view model, then dismisses the dialog.
 */
package app.nominations;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import app.club.ui.UpdateMembershipAction;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
public final class NominationDialogListener implements DialogInterface.OnClickListener {
    public final ClubNominationsFragment fragment;

    public NominationDialogListener(ClubNominationsFragment clubNominationsFragment) {
        this.fragment = clubNominationsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubNominationsFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = ClubNominationsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is fixed at true, so every click sends the same action whatever index i is.
        this$0.getViewModel().dispatch(new UpdateMembershipAction(true));
        dialogInterface.dismiss();
    }
}
