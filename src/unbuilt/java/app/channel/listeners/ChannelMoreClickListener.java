/*
 * Click listener that holds four behaviours in one class, chosen by the int type, and casts target
 * to whatever type the chosen branch needs. Type 0 records a more-menu tap and opens the room
 * settings sheet. Types 1 and 2 send a tap action to the channel view model. Any other value
 * dismisses a banner.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment;

import app.channel.action.ChannelPromptAction;
import app.channel.action.NoArgAction;
import app.ui.banner.BannerBuilder;

public final class ChannelMoreClickListener implements View.OnClickListener {
  public final int type;
  /**
   * Must be a ChannelFragment for types 0 to 2 and a BannerBuilder for any other type, or the cast
   * in onClick throws ClassCastException.
   */
  public final Object target;

  public ChannelMoreClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
    case 0: {
      ChannelFragment fragment = (ChannelFragment) this.target;
      ActionTrailRecorder recorder = fragment.actionTrailRecorder;
      recorder.recordAction("TAP_MORE_MENU", SourceLocation.CHANNEL);
      // The settings sheet is shown on the channel fragment's child fragment manager, with no tag.
      new RoomSettingsContainerFragment().show(fragment.getChildFragmentManager(), null);
      return;
    }
    case 1:
      ((ChannelFragment) this.target).getChannelViewModel().process(ChannelPromptAction.TAP_BUTTON);
      return;
    case 2:
      ((ChannelFragment) this.target).getChannelViewModel().process(NoArgAction.TAP_BUTTON);
      return;
    default:
      ((BannerBuilder) this.target).dismiss();
      return;
    }
  }
}
