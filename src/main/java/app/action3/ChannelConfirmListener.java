/*
 * Dialog button listener that, on press, sends a RemoveReplay action carrying the stored channel
 * string to the full profile fragment's view model.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.ProfileFragment;

public final class ChannelConfirmListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;
    public final String channel;

    public ChannelConfirmListener(ProfileFragment profileFragment, String channel) {
        this.fragment = profileFragment;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The view model is looked up at click time, not at construction.
        this.fragment.getViewModel().processAction(new RemoveReplay(this.channel));
    }
}
