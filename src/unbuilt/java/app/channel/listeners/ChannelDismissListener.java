/*
 * Popup dismiss callback that tells the channel view model, through NoArgAction.DISMISS_POPUP,
 * that a popup window was closed.
 */
package app.channel.listeners;

import android.widget.PopupWindow;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.NoArgAction;

public final class ChannelDismissListener implements PopupWindow.OnDismissListener {
  public final ChannelFragment fragment;

  public ChannelDismissListener(ChannelFragment channelFragment) {
    this.fragment = channelFragment;
  }

  @Override
  public final void onDismiss() {
    // PopupWindow calls this on every dismissal, whether the user tapped outside or code called
    // dismiss().
    this.fragment.getChannelViewModel().process(NoArgAction.DISMISS_POPUP);
  }
}
