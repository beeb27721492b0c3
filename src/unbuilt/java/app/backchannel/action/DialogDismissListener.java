/*
 * Sends the dialog-confirm action to the chat view model, then dismisses the dialog.
 */
package app.backchannel.action;

import android.content.DialogInterface;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;

    public DialogDismissListener(BackchannelChatFragment backchannelChatFragment) {
        this.fragment = backchannelChatFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action is sent before dismiss, so the view model receives it while the dialog is
        // still showing; the button index is not read.
        fragment.getViewModel().processAction(DialogConfirmAction.INSTANCE);
        dialogInterface.dismiss();
    }
}
