/*
 * Banner click listener bound to one channel fragment and one BannerBuilder: a click sends
 * RemoveModeratorAction to the fragment's channel view model, then dismisses the banner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.RemoveModeratorAction;
import app.ui.banner.BannerBuilder;

public final class ChannelBannerDismissListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final BannerBuilder dialog;

    public ChannelBannerDismissListener(ChannelFragment channelFragment, BannerBuilder bannerBuilder) {
        this.fragment = channelFragment;
        this.dialog = bannerBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.fragment;
        BannerBuilder bannerBuilder = this.dialog;
        channelFragment.getChannelViewModel().process(RemoveModeratorAction.INSTANCE);
        // Dismissal follows the send, so the banner stays up if process throws.
        bannerBuilder.dismiss();
    }
}
