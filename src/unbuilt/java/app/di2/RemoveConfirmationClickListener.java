/*
 * Dialog click listener that confirms blocking a user from a channel. On click it reads the half
 * profile's channel view model and sends a BlockFromChannel action built from the captured state's
 * user id and the stored flag. It then dismisses the dialog.
 */
package app.di2;

import android.content.DialogInterface;

import app.channel.action.BlockFromChannel;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import viewmodel.BaseViewModel;

public final class RemoveConfirmationClickListener implements DialogInterface.OnClickListener {

    public final HalfProfileFragment fragment;
    public final HalfProfileState state;
    public final boolean flag;

    public RemoveConfirmationClickListener(HalfProfileFragment halfProfileFragment, HalfProfileState halfProfileState, boolean z) {
        this.fragment = halfProfileFragment;
        this.state = halfProfileState;
        this.flag = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HalfProfileFragment halfProfileFragment = this.fragment;
        HalfProfileState halfProfileState = this.state;
        boolean z = this.flag;
        // Read at click time, not at construction; when it is null the block is skipped but the
        // dialog still closes.
        BaseViewModel viewModel = halfProfileFragment.channelViewModel;
        if (viewModel != null) {
            viewModel.processAction(new BlockFromChannel(halfProfileState.userId, z));
        }
        dialogInterface.dismiss();
    }
}
