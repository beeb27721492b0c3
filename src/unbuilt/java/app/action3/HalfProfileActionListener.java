/*
 * Dialog button listener that hands the half-profile fragment to its static handleDialogConfirm
 * method on any button press; the dialog and button index are not used.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

public final class HalfProfileActionListener implements DialogInterface.OnClickListener {
    public final HalfProfileFragment fragment;

    public HalfProfileActionListener(HalfProfileFragment halfProfileFragment) {
        this.fragment = halfProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HalfProfileFragment halfProfileFragment = this.fragment;
        HalfProfileFragment.handleDialogConfirm(halfProfileFragment);
    }
}
