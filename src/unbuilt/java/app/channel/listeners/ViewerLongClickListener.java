/*
 * Long-click listener that forwards the captured user's id to ChannelFragment.handleUserLongClick.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

public final class ViewerLongClickListener implements View.OnLongClickListener {
  public final ChannelFragment fragment;
  public final UserInChannel user;

  public ViewerLongClickListener(ChannelFragment channelFragment, UserInChannel userInChannel) {
    this.fragment = channelFragment;
    this.user = userInChannel;
  }

  @Override
  public final boolean onLongClick(View view) {
    // The result goes back to the view system, which treats true as the long click being consumed.
    return ChannelFragment.handleUserLongClick(this.fragment, this.user.getId());
  }
}
