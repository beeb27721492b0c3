/*
 * Banner button listener that leaves the channel with the LEAVE_WELCOME_ROOM reason and then
 * dismisses the banner held in $this$showBanner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.channels.analytics.LeaveReason;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.LeaveChannel;
import app.ui.banner.BannerBuilder;

public final class LeaveWelcomeRoomClickListener implements View.OnClickListener {
  public final ChannelFragment fragment;
  public final BannerBuilder $this$showBanner;

  public LeaveWelcomeRoomClickListener(ChannelFragment channelFragment, BannerBuilder bannerBuilder) {
    this.fragment = channelFragment;
    this.$this$showBanner = bannerBuilder;
  }

  @Override
  public final void onClick(View view) {
    // No source location is given, unlike the dialog-based leave, which passes CHANNEL.
    this.fragment.getChannelViewModel().process(new LeaveChannel(LeaveReason.LEAVE_WELCOME_ROOM, null));
    this.$this$showBanner.dismiss();
  }
}
