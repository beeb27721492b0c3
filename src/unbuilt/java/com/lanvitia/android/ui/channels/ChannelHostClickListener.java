/*
 * Handles two buttons of a ChannelFragment, chosen by clickType: 0 runs
 * ChannelFragment$buildModels$1$1$6$1$1 through PermissionUtil.runWithPermission, and any other
 * value sends HOST_PROMPT to the host view model.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import app.channel.action.ChannelPromptAction;

import com.lanvitia.android.channels.mvi.ChannelHostViewModel;
import com.lanvitia.permission.util.PermissionUtil;

public final class ChannelHostClickListener implements View.OnClickListener {
  public final int clickType;

  public final ChannelFragment fragment;

  public ChannelHostClickListener(ChannelFragment fragment, int clickType) {
    this.clickType = clickType;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    switch (clickType) {
      case 0:
        PermissionUtil.INSTANCE.runWithPermission(fragment, new ChannelFragment$buildModels$1$1$6$1$1(fragment));
        return;
      // Every value other than 0 lands here; the delegate's value is cast to ChannelHostViewModel
      // before HOST_PROMPT is dispatched.
      default:
        ((ChannelHostViewModel) fragment.hostViewModelDelegate.getValue()).dispatch(ChannelPromptAction.HOST_PROMPT);
        return;
    }
  }
}
