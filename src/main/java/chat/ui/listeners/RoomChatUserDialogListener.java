/*
 * Dialog button handler that blocks the captured user from the channel through the fragment's
 * channel view model and then closes the dialog.
 */
package chat.ui.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.user.model.User;
import app.action2.BlockFromChannel;
import com.lanvitia.chat.ui.RoomChatFragment;

public final class RoomChatUserDialogListener implements DialogInterface.OnClickListener {

    public final RoomChatFragment fragment;

    public final User user;

    public RoomChatUserDialogListener(RoomChatFragment roomChatFragment, User user) {
        this.fragment = roomChatFragment;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action is sent before the dismiss, and the false flag is fixed for every click. The
        // button index is ignored.
        this.fragment.getChannelViewModel().processAction(new BlockFromChannel(this.user, false));
        // Calling dismiss instead of cancel means any cancel listener on the dialog does not run.
        dialogInterface.dismiss();
    }
}
