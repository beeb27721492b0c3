/*
 * Acts on a speaker invite banner. With clickType 0, userOrInvite is treated as a UserInChannel:
 * the channel view model is asked to invite that user to speak, and the banner is dismissed. Any
 * other value treats userOrInvite as a ShowInviteMessage and runs
 * ChannelFragment$showSpeakerInvite$1$1$1 behind a permission check.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import app.channel.action.InviteToSpeak;
import app.channel.action.ShowInviteMessage;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.permission.util.PermissionUtil;

import app.ui.banner.BannerBuilder;

public final class ChannelUserInviteClickListener implements View.OnClickListener {
  public final BannerBuilder banner;

  public final ChannelFragment fragment;

  public final Object userOrInvite;

  public final int clickType;

  public ChannelUserInviteClickListener(ChannelFragment fragment, Object userOrInvite,
      BannerBuilder banner, int clickType) {
    this.clickType = clickType;
    this.fragment = fragment;
    this.userOrInvite = userOrInvite;
    this.banner = banner;
  }

  @Override
  public final void onClick(View it) {
    switch (clickType) {
      case 0: {
        UserInChannel user = (UserInChannel) userOrInvite;
        fragment.getChannelViewModel().dispatch(new InviteToSpeak(user));
        banner.dismiss();
        return;
      }
      default: {
        ShowInviteMessage invite = (ShowInviteMessage) userOrInvite;
        // When the fragment is not added to its activity, the click is ignored and the banner
        // stays open; otherwise the fragment, the invite and the banner are passed to the
        // callback.
        if (fragment.isAdded()) {
          PermissionUtil.INSTANCE.runWithPermission(fragment, new ChannelFragment$showSpeakerInvite$1$1$1(fragment, invite, banner));
        }
        return;
      }
    }
  }
}
