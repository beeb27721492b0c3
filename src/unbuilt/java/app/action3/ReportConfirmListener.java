/*
 * Dialog button listener that asks the half-profile fragment's channel view model to process a
 * BlockFromChannel action for the state's user, then dismisses the dialog.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

import app.action2.BlockFromChannel;

import viewmodel.BaseViewModel;

public final class ReportConfirmListener implements DialogInterface.OnClickListener {
    public final HalfProfileFragment fragment;
    public final HalfProfileState state;

    public ReportConfirmListener(HalfProfileFragment halfProfileFragment, HalfProfileState halfProfileState) {
        this.fragment = halfProfileFragment;
        this.state = halfProfileState;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HalfProfileFragment halfProfileFragment = this.fragment;
        HalfProfileState halfProfileState = this.state;
        BaseViewModel viewModel = halfProfileFragment.channelViewModel;
        // A null channel view model skips the action; dismissal still happens.
        if (viewModel != null) {
            // The second flag is always false here.
            viewModel.process(new BlockFromChannel(halfProfileState.user, false));
        }
        dialogInterface.dismiss();
    }
}
