/*
 * Dialog button handler that sends the ConfirmDialogAction singleton to the club screen's view
 * model; it ignores both the dialog and the button index.
 */
package app.club.ui;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.ClubFragment;

public final class ClubDialogDismissListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClubFragment fragment = this.fragment;
        fragment.getViewModel().handleAction(ConfirmDialogAction.INSTANCE);
    }

    public ClubDialogDismissListener(ClubFragment fragment) {
        this.fragment = fragment;
    }
}
