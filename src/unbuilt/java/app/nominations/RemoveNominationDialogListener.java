/*
 * Dialog button handler that dispatches RemoveNominationAction.INSTANCE to the bound
 * ClubNominationsFragment's view model and then dismisses the dialog.
 */
package app.nominations;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
public final class RemoveNominationDialogListener implements DialogInterface.OnClickListener {
    public final ClubNominationsFragment fragment;

    public RemoveNominationDialogListener(ClubNominationsFragment clubNominationsFragment) {
        this.fragment = clubNominationsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubNominationsFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = ClubNominationsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The action is sent first and dismiss is called after it, and any button index i leads to
        // the same removal.
        this$0.getViewModel().dispatch(RemoveNominationAction.INSTANCE);
        dialogInterface.dismiss();
    }
}
