/*
 * Dialog button handler that passes ChannelPromptAction.next to a channel view model's action
 * processing on each click, whatever button index was pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

import com.lanvitia.android.channels.mvi.ChannelViewModel;

import app.channel.action.ChannelPromptAction;
import viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRetryClickListener implements DialogInterface.OnClickListener {
    public final ChannelViewModel viewModel;

    public ViewModelRetryClickListener(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseViewModel baseViewModel = this.viewModel;
        // Throws before any dispatch if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
        baseViewModel.processAction(ChannelPromptAction.next);
    }
}
