/*
 * Navigates the given chat fragment up when a dialog button is pressed.
 */
package app.backchannel.action;

import android.content.DialogInterface;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

import id.NavigationUtils;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final BackchannelChatFragment fragment;

    public ChatDialogClickListener(BackchannelChatFragment backchannelChatFragment) {
        this.fragment = backchannelChatFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index and the dialog are not used, and nothing here dismisses or cancels the
        // dialog, so every button this listener is set on does the same.
        NavigationUtils.navigateUp(fragment);
    }
}
