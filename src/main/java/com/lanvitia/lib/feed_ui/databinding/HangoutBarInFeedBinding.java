/*
 * Binds the hangout_bar_in_feed layout, whose root view is itself the ClubhouseEpoxyRecyclerView,
 * so there is no child lookup. bind checks the root for null, casts it, and stores the same object
 * both as rootView and as hangoutBarList.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class HangoutBarInFeedBinding implements ViewBinding {
  public final ClubhouseEpoxyRecyclerView rootView;

  public final ClubhouseEpoxyRecyclerView hangoutBarList;

  public HangoutBarInFeedBinding(ClubhouseEpoxyRecyclerView rootView,
      ClubhouseEpoxyRecyclerView hangoutBarList) {
    this.rootView = rootView;
    this.hangoutBarList = hangoutBarList;
  }

  public static HangoutBarInFeedBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hangout_bar_in_feed, null, false));
  }

  public static HangoutBarInFeedBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Both fields end up referring to the same view, so anything set through hangoutBarList is set
    // on the root.
    ClubhouseEpoxyRecyclerView hangoutBarList = (ClubhouseEpoxyRecyclerView) rootView;
    return new HangoutBarInFeedBinding((ClubhouseEpoxyRecyclerView) rootView, hangoutBarList);
  }

  @Override
  public ClubhouseEpoxyRecyclerView getRoot() {
    return rootView;
  }
}
