/*
 * Dialog button listener bound to one channel fragment and one user: a click asks that fragment's
 * view model to confirm making the stored user a moderator.
 */
package app.channel.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.ConfirmMakeModerator;

public final class ChannelUserDialogListener implements DialogInterface.OnClickListener {
    public final ChannelFragment fragment;
    public final UserInChannel user;

    public ChannelUserDialogListener(ChannelFragment channelFragment, UserInChannel userInChannel) {
        this.fragment = channelFragment;
        this.user = userInChannel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button this listener is set on sends the same
        // ConfirmMakeModerator action.
        this.fragment.getViewModel().processAction(new ConfirmMakeModerator(this.user));
    }
}
