package com.lanvitia.dralerex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds social_club_explore_explanatory_list_item, a single text row. */
public final class EvneBexExploreExplanatoryListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  private EvneBexExploreExplanatoryListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static EvneBexExploreExplanatoryListItemBinding bind(@NonNull View rootView) {
    return new EvneBexExploreExplanatoryListItemBinding((TextView) rootView);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
