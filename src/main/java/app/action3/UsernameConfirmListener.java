package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.EditUsernameFragment;

/**
 * Dialog button listener that, on press, asks the edit-username fragment's view model to update
 * the username with the value captured when the listener was built.
 */
public final class UsernameConfirmListener implements DialogInterface.OnClickListener {
    public final EditUsernameFragment fragment;
    public final String username;

    public UsernameConfirmListener(EditUsernameFragment editUsernameFragment, String username) {
        this.fragment = editUsernameFragment;
        this.username = username;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.getViewModel().updateUsername(this.username);
    }
}
