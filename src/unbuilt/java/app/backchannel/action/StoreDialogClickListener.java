/*
 * Sends a store action carrying the stored store id to the chat view model, then dismisses the
 * dialog.
 */
package app.backchannel.action;

import android.content.DialogInterface;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class StoreDialogClickListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;
    public final String storeId;

    public StoreDialogClickListener(BackchannelChatFragment backchannelChatFragment, String str) {
        this.fragment = backchannelChatFragment;
        this.storeId = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action goes out before dismiss; the button index is ignored, so every button it is
        // set on sends the same id.
        fragment.getViewModel().processAction(new StoreDialogAction(storeId));
        dialogInterface.dismiss();
    }
}
