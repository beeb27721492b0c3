/*
 * Dialog button handler that sends a channel view model a RequestEndChannel action built with
 * false, whichever button was pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

import app.channel.action.RequestEndChannel;
import viewmodel.BaseViewModel;

import com.lanvitia.android.channels.mvi.ChannelViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedAudienceClickListener implements DialogInterface.OnClickListener {
    public final ChannelViewModel viewModel;

    public ClosedAudienceClickListener(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseViewModel baseViewModel = this.viewModel;
        // Throws before any dispatch if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
        // Each click builds a new action object.
        baseViewModel.processAction(new RequestEndChannel(false));
    }
}
