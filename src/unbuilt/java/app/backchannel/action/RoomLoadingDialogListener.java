/*
 * On a dialog button press, tells the chat view model to load the room, shows the roomLoading
 * frame and closes the dialog.
 */
package app.backchannel.action;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class RoomLoadingDialogListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;

    public RoomLoadingDialogListener(BackchannelChatFragment backchannelChatFragment) {
        this.fragment = backchannelChatFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Order: the action is sent first, then the loading frame from the fragment's binding is
        // shown, and the dialog is dismissed last, so the frame is already visible when the dialog
        // goes away.
        fragment.getViewModel().processAction(RoomLoadingAction.INSTANCE);
        FrameLayout roomLoading = fragment.getBinding().roomLoading;
        ViewExtensionsKt.show(roomLoading);
        dialogInterface.dismiss();
    }
}
