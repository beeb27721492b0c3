/*
 * Key listener on a bottom sheet dialog that closes the dialog when the back key is released. It
 * holds the dialog it was built with and returns true only after dismissing it, which marks the
 * event as consumed.
 */
package app.report.incident;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = this.dialog;
        KProperty<Object>[] delegatedProperties = ReportIncidentSelectCategoryContainerFragment.delegatedProperties;
        // The captured dialog is checked for null on every key event, before the key code is read,
        // so a null dialog throws here.
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$this_apply");
        // Only the back key with ACTION_UP is handled. The key press and all other
        // keys return false so default handling still runs.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        bottomSheetDialog.dismiss();
        return true;
    }

    public BottomSheetKeyListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }
}
