/*
 * Pull-to-refresh callback that sends ChannelPromptAction.REFRESH to the fragment's channel view
 * model.
 */
package app.channel.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.ChannelPromptAction;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final ChannelFragment fragment;

  public RefreshListener(ChannelFragment channelFragment) {
    this.fragment = channelFragment;
  }

  @Override
  public final void onRefresh() {
    // Nothing here stops the spinner; SwipeRefreshLayout keeps showing it until
    // setRefreshing(false) is called on it.
    this.fragment.getChannelViewModel().process(ChannelPromptAction.REFRESH);
  }
}
