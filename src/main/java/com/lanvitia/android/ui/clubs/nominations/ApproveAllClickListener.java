/*
 * Click handler that opens a confirmation dialog over the held fragment: each click builds a new
 * AlertDialog.Builder from the fragment's context, lets a configurator bound to the fragment fill
 * it in, and shows it.
 */
package com.lanvitia.android.ui.clubs.nominations;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ApproveAllClickListener implements View.OnClickListener {
    public final ClubNominationsFragment fragment;

    public ApproveAllClickListener(ClubNominationsFragment clubNominationsFragment) {
        this.fragment = clubNominationsFragment;
    }

    // Builds and shows the approve-all confirmation dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClubNominationsFragment clubNominationsFragment = this.fragment;
        ClubNominationsFragment$showApproveAllConfirmation$1 configure = new ClubNominationsFragment$showApproveAllConfirmation$1(clubNominationsFragment);
        // requireContext throws IllegalStateException when the fragment is not attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(clubNominationsFragment.requireContext());
        configure.invoke(builder);
        builder.show();
    }
}
