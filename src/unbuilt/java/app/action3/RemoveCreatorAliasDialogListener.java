package app.action3;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;

/**
 * Clicking does not remove the alias itself; it opens a second confirmation through
 * showConfirmRemoveCreatorAlias, which is handed the fragment and the removeCreatorAlias callback.
 */
public final class RemoveCreatorAliasDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final q30.a_2 removeCreatorAlias;

    public RemoveCreatorAliasDialogListener(Fragment fragment, q30.a_2 function0) {
        this.fragment = fragment;
        this.removeCreatorAlias = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment = this.fragment;
        q30.a_2 function0 = this.removeCreatorAlias;
        fa.b_2.s(fragment, "$this_showEditNameAliasWarningDialog");
        fa.b_2.s(function0, "$removeCreatorAlias");
        CommonProfileFragmentUtilKt.showConfirmRemoveCreatorAlias(fragment, function0);
    }
}
