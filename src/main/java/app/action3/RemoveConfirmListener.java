/*
 * Dialog button listener that asks the half-profile fragment's channel view model to process a
 * BlockFromChannel action for the state's user, passing the alsoBlock flag through, then dismisses
 * the dialog.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

import app.action2.BlockFromChannel;

import viewmodel.BaseViewModel;

public final class RemoveConfirmListener implements DialogInterface.OnClickListener {
    public final HalfProfileFragment fragment;
    public final HalfProfileState2 state;
    public final boolean alsoBlock;

    public RemoveConfirmListener(HalfProfileFragment halfProfileFragment, HalfProfileState2 halfProfileState, boolean alsoBlock) {
        this.fragment = halfProfileFragment;
        this.state = halfProfileState;
        this.alsoBlock = alsoBlock;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HalfProfileState2 halfProfileState = this.state;
        boolean alsoBlock = this.alsoBlock;
        BaseViewModel viewModel = this.fragment.getChannelViewModel();
        // The channel view model may be null; then no action is sent, but the dialog is still
        // dismissed.
        if (viewModel != null) {
            viewModel.processAction(new BlockFromChannel(halfProfileState.getUser(), alsoBlock));
        }
        dialogInterface.dismiss();
    }
}
