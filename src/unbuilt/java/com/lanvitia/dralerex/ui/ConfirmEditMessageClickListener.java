/*
 * Dialog button listener that submits a message edit. On click it sends the wall id and both the
 * old and new message to the stored view model, then dismisses the dialog. The button index is not
 * examined.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;

import viewmodel.BaseViewModel;

public final class ConfirmEditMessageClickListener implements DialogInterface.OnClickListener {
    public final BaseViewModel viewModel;
    public final long evneBexId;
    public final EvneBexChatMessage oldMessage;
    public final EvneBexChatMessage newMessage;

    public ConfirmEditMessageClickListener(BaseViewModel viewModel, long evneBexId, EvneBexChatMessage oldMessage, EvneBexChatMessage newMessage) {
        this.viewModel = viewModel;
        this.evneBexId = evneBexId;
        this.oldMessage = oldMessage;
        this.newMessage = newMessage;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        BaseViewModel viewModel = this.viewModel;
        long evneBexId = this.evneBexId;
        EvneBexChatMessage oldMessage = this.oldMessage;
        EvneBexChatMessage evneBexChatMessage = this.newMessage;
        // Old and new versions travel together, so the view model receives the message before and
        // after the edit in one event.
        viewModel.process(new EvneBexWallViewModel.EditMessage(evneBexId, oldMessage, evneBexChatMessage));
        // Dismissal follows the dispatch; if processing throws, the dialog stays open.
        dialog.dismiss();
    }
}
