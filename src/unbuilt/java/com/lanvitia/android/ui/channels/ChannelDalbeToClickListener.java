/*
 * Runs one of four actions, chosen by the clickType given at construction, so one listener class
 * can serve several buttons. Cases 0 to 2 treat the fragment as a ChannelFragment and either
 * dispatch an event to its channel view model or navigate with
 * ChannelNavigation$showDalbeToQueue$1. Any other value treats it as a ChannelContainerFragment
 * and dispatches ContainerAction to the container view model.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import channelactions.ContainerAction;
import channelactions.NoArgAction;
import channelactions.UnitEvent;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

public final class ChannelDalbeToClickListener implements View.OnClickListener {
  public final int clickType;

  public final BaseFragment fragment;

  public ChannelDalbeToClickListener(BaseFragment fragment, int clickType) {
    this.clickType = clickType;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Each case casts fragment to the type it needs, so a clickType must be paired with the
    // matching fragment or the cast throws ClassCastException.
    switch (clickType) {
      case 0: {
        ChannelFragment channelFragment = (ChannelFragment) fragment;
        channelFragment.getChannelViewModel().dispatch(UnitEvent.INSTANCE);
        return;
      }
      case 1: {
        ChannelFragment channelFragment = (ChannelFragment) fragment;
        FragmentExtensionsKt.navigate(channelFragment, ChannelNavigation$showDalbeToQueue$1.INSTANCE);
        return;
      }
      case 2: {
        ChannelFragment channelFragment = (ChannelFragment) fragment;
        channelFragment.getChannelViewModel().dispatch(NoArgAction.INSTANCE);
        return;
      }
      default: {
        ChannelContainerFragment containerFragment = (ChannelContainerFragment) fragment;
        containerFragment.getContainerViewModel().dispatch(ContainerAction.INSTANCE);
        return;
      }
    }
  }
}
