/*
 * Sends a user action to the chat view model for the stored user, then dismisses the dialog.
 */
package app.backchannel.action;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class UserDialogClickListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;
    public final User user;

    public UserDialogClickListener(BackchannelChatFragment backchannelChatFragment, User user) {
        this.fragment = backchannelChatFragment;
        this.user = user;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the user's id is sent, read by getId() at click time rather than in the
        // constructor; the dialog is dismissed after the action is sent.
        fragment.getViewModel().processAction(new UserDialogAction(user.getId()));
        dialogInterface.dismiss();
    }
}
