/*
 * Click handler for a speaker invite. While its fragment is still added, it asks for audio
 * permissions and passes a SpeakerInviteDismissAction built from the same fragment, invite and
 * banner along with the request.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import app.action2.ShowInviteMessage;
import app.ui.banner.BannerBuilder;

import com.lanvitia.permission.util.PermissionUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakerInviteClickListener implements View.OnClickListener {
    public final BannerBuilder banner;
    public final ChannelFragment fragment;
    public final ShowInviteMessage invite;

    public SpeakerInviteClickListener(ChannelFragment fragment, ShowInviteMessage invite, BannerBuilder banner) {
        this.fragment = fragment;
        this.invite = invite;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.fragment;
        ShowInviteMessage invite = this.invite;
        BannerBuilder bannerBuilder = this.banner;
        // Each of the three captured values must be non-null; a null fails here before any work is
        // done.
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(invite, "$invite");
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_showBanner");
        // A fragment that is no longer added has no host to ask for permissions, so such clicks
        // are ignored.
        if(this.fragment.isAdded()) {
            PermissionUtil.INSTANCE.withAudioPermissions(channelFragment, new SpeakerInviteDismissAction(channelFragment, invite, bannerBuilder));
        }
    }
}
