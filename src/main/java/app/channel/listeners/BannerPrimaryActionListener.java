/*
 * Click handler for a banner's primary control: it sends the show-settings event to the channel
 * fragment's view model, then dismisses the banner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.ShowSettingsEvent;
import app.ui.banner.BannerBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPrimaryActionListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;
    public final BannerBuilder binding;

    public BannerPrimaryActionListener(ChannelFragment channelFragment, BannerBuilder bannerBuilder) {
        this.channelFragment = channelFragment;
        this.binding = bannerBuilder;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        BannerBuilder bannerBuilder = this.binding;
        // Both captured references are null-checked first.
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_showBanner");
        channelFragment.getViewModel().send(ShowSettingsEvent.INSTANCE);
        // Dismissal runs only after send returns normally, so an exception from the view model
        // leaves the banner on screen.
        bannerBuilder.dismiss();
    }
}
