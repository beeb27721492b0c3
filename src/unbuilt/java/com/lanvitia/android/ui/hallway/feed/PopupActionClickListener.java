/*
 * Click listener shared by two screens, storing its payload and the surface to close as untyped
 * Objects that the type value casts back. Type 0 expects a FeedListFragment, a UserInStatus and a
 * PopupWindow; any other value expects a StartRoomFragment, a CreatedRoomPermalink effect and a
 * BannerBuilder. In both paths the action runs first and the popup or banner is dismissed after
 * it.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.rooms.creation.ui.StartRoomFragment;
import com.lanvitia.rooms.creation.ui.StartRoomViewModel;

import app.ui.banner.BannerBuilder;
import id.NavigationUtils;
import app.wave.SendWave;

public final class PopupActionClickListener implements View.OnClickListener {
  public final int type;
  public final BaseFragment fragment;
  /**
   * Stored as Object so one class can carry either pairing; the casts in onClick throw
   * ClassCastException if the pairing does not match the type.
   */
  public final Object data;
  public final Object dialog;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        {
          FeedListFragment feedListFragment = (FeedListFragment) fragment;
          UserInStatus user = (UserInStatus) data;
          PopupWindow popup = (PopupWindow) dialog;
          feedListFragment.getWaveViewModel().dispatch(new SendWave(user));
          // Runs after the dispatch, so if dispatch throws the popup stays open.
          popup.dismiss();
          return;
        }
      default:
        {
          Fragment startRoomFragment = (StartRoomFragment) fragment;
          StartRoomViewModel.CreatedRoomPermalink effect = (StartRoomViewModel.CreatedRoomPermalink) data;
          BannerBuilder banner = (BannerBuilder) dialog;
          Context context = startRoomFragment.requireContext();
          // Shares the permalink text through the app's share helper, with the context taken from
          // the room fragment.
          NavigationUtils.share(context, effect.link, "Share-Type-Channel", 5, null, 24);
          // Runs after share, so an exception there leaves the banner showing.
          banner.dismiss();
          return;
        }
    }
  }

  public PopupActionClickListener(BaseFragment fragment, Object data, Object dialog, int type) {
    this.type = type;
    this.fragment = fragment;
    this.data = data;
    this.dialog = dialog;
  }
}
