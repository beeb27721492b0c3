/*
 * Dialog button handler that opens the nomination info screen from the bound
 * ClubNominationsFragment through ClubNavigator.
 */
package app.nominations;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import navigation.ClubNavigator;
import kotlin.jvm.internal.Intrinsics;
public final class NominationInfoDialogListener implements DialogInterface.OnClickListener {
    public final ClubNominationsFragment fragment;

    public NominationInfoDialogListener(ClubNominationsFragment clubNominationsFragment) {
        this.fragment = clubNominationsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubNominationsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Unlike the nomination listeners that dispatch actions, this one calls neither dismiss
        // nor cancel on the dialog.
        ClubNavigator.openNominationInfo(this$0);
    }
}
