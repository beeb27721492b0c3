/*
 * Click handler for a banner's action control that sends a fixed event to the channel fragment's
 * view model and then dismisses the banner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.PlainEventV1;
import app.ui.banner.BannerBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BannerActionListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;
    public final BannerBuilder binding;

    public BannerActionListener(ChannelFragment channelFragment, BannerBuilder bannerBuilder) {
        this.channelFragment = channelFragment;
        this.binding = bannerBuilder;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        BannerBuilder bannerBuilder = this.binding;
        // Both captured references are null-checked on every click, so a missing one throws before
        // any event is sent or the banner is touched.
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_showBanner");
        channelFragment.getViewModel().send(PlainEventV1.INSTANCE);
        bannerBuilder.dismiss();
    }
}
