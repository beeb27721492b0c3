/*
 * Wraps the reaction sheet's root LinearLayout with its tab strip and reaction grid; inflate
 * creates the layout and bind pulls both children out by id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * The sheet's tabs (visual and sound reactions) above its grid of reactions.
 */
public final class FragmentChannelReactionBottomsheetBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TabLayout tabs;
  public final ClubhouseEpoxyRecyclerView recyclerView;

  public FragmentChannelReactionBottomsheetBinding(LinearLayout rootView, TabLayout tabs, ClubhouseEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.recyclerView = recyclerView;
  }

  public static FragmentChannelReactionBottomsheetBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    // findViewById returns null for an absent id and the results are passed on unchecked, so tabs
    // or recyclerView may be null; a root that is not a LinearLayout throws ClassCastException.
    return new FragmentChannelReactionBottomsheetBinding((LinearLayout) view, view.findViewById(R.id.tabs), view.findViewById(R.id.recycler_view));
  }

  public static FragmentChannelReactionBottomsheetBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    View root = inflater.inflate(R.layout.fragment_channel_reaction_bottomsheet, null, false);
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
