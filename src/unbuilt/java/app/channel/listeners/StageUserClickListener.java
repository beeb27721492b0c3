/*
 * Click listener for a user entry that forwards to ChannelFragment.handleUserClick with the
 * captured fragment, state and user.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.replay.ChannelState;

public final class StageUserClickListener implements View.OnClickListener {
  public final ChannelFragment fragment;
  public final ChannelState state;
  public final UserInChannel user;

  public StageUserClickListener(ChannelFragment channelFragment, ChannelState channelState,
      UserInChannel userInChannel) {
    this.fragment = channelFragment;
    this.state = channelState;
    this.user = userInChannel;
  }

  @Override
  public final void onClick(View view) {
    // Passes false and 12, the same fixed arguments as type 0 of ChannelUserClickListener, so a
    // click here does the same thing.
    ChannelFragment.handleUserClick(this.fragment, this.state, this.user, false, 12);
  }
}
