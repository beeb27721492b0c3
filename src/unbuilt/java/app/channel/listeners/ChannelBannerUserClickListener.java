/*
 * Banner click listener holding a channel fragment, the user shown and the banner itself; a click
 * asks the channel view model to invite that user to speak, then dismisses the banner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.InviteToSpeak;
import app.ui.banner.BannerBuilder;

public final class ChannelBannerUserClickListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final UserInChannel user;
    public final BannerBuilder dialog;

    public ChannelBannerUserClickListener(ChannelFragment channelFragment, UserInChannel userInChannel, BannerBuilder bannerBuilder) {
        this.fragment = channelFragment;
        this.user = userInChannel;
        this.dialog = bannerBuilder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.fragment;
        UserInChannel userInChannel = this.user;
        BannerBuilder bannerBuilder = this.dialog;
        // A fresh InviteToSpeak is built around the stored user on every click, so repeated clicks
        // send repeated invites.
        channelFragment.getChannelViewModel().process(new InviteToSpeak(userInChannel));
        bannerBuilder.dismiss();
    }
}
