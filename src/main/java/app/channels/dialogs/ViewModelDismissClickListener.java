/*
 * Dialog button handler that sends the shared CloseChannel action to a channel view model on each
 * click, whatever button index was pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

import com.lanvitia.android.channels.mvi.ChannelViewModel;

import app.channel.action.CloseChannel;
import viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelDismissClickListener implements DialogInterface.OnClickListener {
    public final ChannelViewModel viewModel;

    public ViewModelDismissClickListener(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseViewModel baseViewModel = this.viewModel;
        // Throws before any dispatch if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
        // The same singleton action object is passed on every click.
        baseViewModel.processAction(CloseChannel.INSTANCE);
    }
}
