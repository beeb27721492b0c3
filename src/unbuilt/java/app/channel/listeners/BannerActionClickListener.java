/*
 * Click listener for a banner's action button. It sends one of two banner actions to the channel
 * view model of the captured fragment and then dismisses the banner. The int type picks the
 * action: 0 sends NoArgAction.BANNER_ACTION and any other value sends
 * ChannelPromptAction.BANNER_ACTION.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.ChannelPromptAction;
import app.channel.action.NoArgAction;
import app.ui.banner.BannerBuilder;

public final class BannerActionClickListener implements View.OnClickListener {
    public final int type;
    public final ChannelFragment fragment;
    public final BannerBuilder $this$showBanner;

    public BannerActionClickListener(ChannelFragment channelFragment, BannerBuilder bannerBuilder, int type) {
        this.type = type;
        this.fragment = channelFragment;
        this.$this$showBanner = bannerBuilder;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                this.fragment.getChannelViewModel().process(NoArgAction.BANNER_ACTION);
                // In both branches the banner is dismissed only after the action has been handed
                // to the view model.
                this.$this$showBanner.dismiss();
                return;
            }
            default: {
                this.fragment.getChannelViewModel().process(ChannelPromptAction.BANNER_ACTION);
                this.$this$showBanner.dismiss();
                return;
            }
        }
    }
}
