/*
 * Picks one of three actions by clickType. 0 runs ChannelFragment$onViewCreated$8$1 behind a
 * permission check, and 1 dispatches CHANNEL_PROMPT to the channel view model. Any other value
 * hands the container fragment to its own action handler.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import app.channel.action.ChannelPromptAction;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.permission.util.PermissionUtil;

public final class ChannelRequestClickListener implements View.OnClickListener {
  public final int clickType;

  public final BaseFragment fragment;

  public ChannelRequestClickListener(BaseFragment fragment, int clickType) {
    this.clickType = clickType;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Cases 0 and 1 need fragment to be a ChannelFragment and the default needs a
    // ChannelContainerFragment; a mismatch throws ClassCastException at the cast.
    switch (clickType) {
      case 0: {
        ChannelFragment channelFragment = (ChannelFragment) fragment;
        PermissionUtil.INSTANCE.runWithPermission(channelFragment, new ChannelFragment$onViewCreated$8$1(channelFragment));
        return;
      }
      case 1: {
        ChannelFragment channelFragment = (ChannelFragment) fragment;
        channelFragment.getChannelViewModel().dispatch(ChannelPromptAction.CHANNEL_PROMPT);
        return;
      }
      default: {
        ChannelContainerFragment containerFragment = (ChannelContainerFragment) fragment;
        containerFragment.getActionHandler().handle(containerFragment);
        return;
      }
    }
  }
}
