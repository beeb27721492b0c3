/*
 * Runs one of four actions, selected by clickType, on an untyped target. Cases 0 to 2 cast it to
 * ChannelFragment and either toggle private room access, open the explore tab through a pending
 * intent, or run ChannelFragment$pingPeopleIntoRoom$1 with the channel view model's state. Any
 * other value casts it to a BannerBuilder and dismisses it. The whole switch sits in a try block,
 * so any throwable, checked or not, leaves onClick as it was thrown.
 */
package com.lanvitia.android.ui.channels;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.channel.action.ToggleSocialPrivateRoomAccess;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.main.model.MainTab;

import intents.MainTabIntents;

import scopes.CoroutineScopes;

import app.ui.banner.BannerBuilder;

public final class ChannelSessionClickListener implements View.OnClickListener {
  public final Object target;

  public final int clickType;

  public ChannelSessionClickListener(Object target, int clickType) {
    this.clickType = clickType;
    this.target = target;
  }

  @Override
  public final void onClick(View it) {
    try {
      switch (clickType) {
        case 0: {
          ChannelFragment channelFragment = (ChannelFragment) target;
          channelFragment.getChannelViewModel().dispatch(new ToggleSocialPrivateRoomAccess(SourceLocation.CHANNEL_LOCK));
          return;
        }
        case 1: {
          Fragment channelFragment = (ChannelFragment) target;
          Context context = channelFragment.requireContext();
          // PendingIntent.send throws the checked PendingIntent.CanceledException if the intent
          // was cancelled, and this is what the surrounding catch lets through.
          MainTabIntents.createPendingIntent(context, MainTab.EXPLORE, null, 12).send();
          return;
        }
        case 2: {
          ChannelFragment channelFragment = (ChannelFragment) target;
          CoroutineScopes.withState(channelFragment.getChannelViewModel(), new ChannelFragment$pingPeopleIntoRoom$1(channelFragment));
          return;
        }
        default: {
          BannerBuilder banner = (BannerBuilder) target;
          banner.dismiss();
          return;
        }
      }
    } catch (Throwable thrown) {
      // The throw keyword tells the compiler that control ends here, since rethrow never returns
      // normally.
      throw rethrow(thrown);
    }
  }

  // lets checked exceptions pass through onClick unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
