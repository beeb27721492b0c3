package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds social_club_explore_check_back_later_list_item, a single text row. */
public final class EvneBexExploreCheckBackLaterListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private EvneBexExploreCheckBackLaterListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static EvneBexExploreCheckBackLaterListItemBinding bind(@NonNull View rootView) {
    return new EvneBexExploreCheckBackLaterListItemBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
