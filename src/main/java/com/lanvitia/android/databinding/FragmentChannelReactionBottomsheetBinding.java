package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * The layout is a single recycler view, so the root itself is the only bound view.
 */
public final class FragmentChannelReactionBottomsheetBinding implements ViewBinding {
  public final ClubhouseEpoxyRecyclerView rootView;

  public FragmentChannelReactionBottomsheetBinding(ClubhouseEpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  /**
   * A null view fails at once with the message "rootView". A root of another type fails with a
   * ClassCastException.
   */
  public static FragmentChannelReactionBottomsheetBinding bind(View view) {
    Objects.requireNonNull(view, "rootView");
    return new FragmentChannelReactionBottomsheetBinding((ClubhouseEpoxyRecyclerView) view);
  }

  /**
   * The view is inflated without a parent, so layout params from a container are not applied.
   */
  public static FragmentChannelReactionBottomsheetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_channel_reaction_bottomsheet, null, false);
    return bind(root);
  }

  @Override
  public ClubhouseEpoxyRecyclerView getRoot() {
    return rootView;
  }
}
