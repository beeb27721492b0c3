/*
 * Dialog button handler that asks a channel view model to change room access to AudienceType.OPEN.
 * Each click sends a new ChangeRoomAccess action, whatever button index was pressed.
 */
package app.channels.dialogs;

import android.content.DialogInterface;

import app.channel.action.ChangeRoomAccess;
import viewmodel.BaseViewModel;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.data.models.local.channel.AudienceType;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAudienceClickListener implements DialogInterface.OnClickListener {
    public final ChannelViewModel viewModel;

    public OpenAudienceClickListener(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseViewModel baseViewModel = this.viewModel;
        // Throws before any dispatch if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
        baseViewModel.processAction(new ChangeRoomAccess(AudienceType.OPEN));
    }
}
