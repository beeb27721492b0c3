/*
 * Dialog button handler that, once pressed, asks the view model to replace a pinned message and
 * then closes the dialog.
 */
package com.lanvitia.dralerex.ui;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;

import viewmodel.BaseViewModel;

public final class EditMessageConfirmListener implements DialogInterface.OnClickListener {

    public final BaseViewModel viewModel;
    public final long id;
    public final EvneBexChatMessage oldMessage;
    public final EvneBexChatMessage evneBexChatMessage;

    /**
     * The id and both messages are passed on to the action in this order: id, oldMessage,
     * evneBexChatMessage.
     */
    public EditMessageConfirmListener(BaseViewModel baseViewModel, long id, EvneBexChatMessage oldMessage, EvneBexChatMessage evneBexChatMessage) {
        this.viewModel = baseViewModel;
        this.id = id;
        this.oldMessage = oldMessage;
        this.evneBexChatMessage = evneBexChatMessage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is ignored, so any button wired to this listener triggers the replacement; the
        // action is sent before the dialog closes.
        this.viewModel.processAction(new EvneBexWallViewModel.ReplacePinnedMessage(this.id, this.oldMessage, this.evneBexChatMessage));
        // dismiss() rather than cancel(), so no OnCancelListener on the dialog runs.
        dialogInterface.dismiss();
    }
}
