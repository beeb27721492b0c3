/*
 * Dialog button listener that sends a ConfirmMakeModerator action for the captured user to the
 * fragment's channel view model.
 */
package app.channel.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.ConfirmMakeModerator;

public final class RemoveUserDialogListener implements DialogInterface.OnClickListener {
  public final ChannelFragment fragment;
  public final UserInChannel user;

  public RemoveUserDialogListener(ChannelFragment channelFragment, UserInChannel userInChannel) {
    this.fragment = channelFragment;
    this.user = userInChannel;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The dialog and the button index are not read, so every button wired to this listener
    // triggers the same action.
    this.fragment.getChannelViewModel().process(new ConfirmMakeModerator(this.user));
  }
}
