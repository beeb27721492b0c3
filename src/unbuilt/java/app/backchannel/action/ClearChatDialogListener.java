/*
 * Sends the clear-chat action to the chat fragment's view model when a dialog button is pressed.
 */
package app.backchannel.action;

import android.content.DialogInterface;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class ClearChatDialogListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;

    public ClearChatDialogListener(BackchannelChatFragment backchannelChatFragment) {
        this.fragment = backchannelChatFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Unlike the listeners here that call dismiss, nothing in this method dismisses or cancels
        // the dialog, whichever button index arrives.
        fragment.getViewModel().processAction(ClearChatAction.INSTANCE);
    }
}
