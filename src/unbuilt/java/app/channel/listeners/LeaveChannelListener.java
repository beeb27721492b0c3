/*
 * Dialog button listener that asks the channel view model to leave the channel.
 */
package app.channel.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.channels.analytics.LeaveReason;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.LeaveChannel;

public final class LeaveChannelListener implements DialogInterface.OnClickListener {
  public final ChannelFragment fragment;

  public LeaveChannelListener(ChannelFragment channelFragment) {
    this.fragment = channelFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Uses LEAVE_BUTTON as the reason and CHANNEL as the source location; the dialog is not
    // cancelled here.
    this.fragment.getChannelViewModel().process(new LeaveChannel(LeaveReason.LEAVE_BUTTON, SourceLocation.CHANNEL));
  }
}
