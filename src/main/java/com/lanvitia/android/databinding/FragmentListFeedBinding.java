/*
 * Gives typed access to the views of the fragment_list_feed layout. inflate builds that tree with
 * no parent and passes its root to bind. bind finds the four required children by id in a fixed
 * order and throws at the first one that is absent; otherwise it wraps them with the root, which
 * getRoot hands back for the caller to attach.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentListFeedBinding implements ViewBinding {
  private final ThemedSwipeRefreshLayout rootView;

  public final ClubhouseEpoxyRecyclerView channelList;

  public final TextView emptyErrorState;

  public final ShimmerFrameLayout emptyLoadingView;

  public final TextView emptyView;

  /**
   * Refers to the same object as rootView, since bind passes the single root view into both
   * constructor slots.
   */
  public final ThemedSwipeRefreshLayout swipeRefreshLayout;

  public FragmentListFeedBinding(ThemedSwipeRefreshLayout rootView, ClubhouseEpoxyRecyclerView channelList, TextView emptyErrorState,
      ShimmerFrameLayout emptyLoadingView, TextView emptyView,
      ThemedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.emptyErrorState = emptyErrorState;
    this.emptyLoadingView = emptyLoadingView;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentListFeedBinding bind(View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was not
    // found; the message reports the first absent view in this order and no others.
    missingId: {
      id = R.id.channel_list;
      ClubhouseEpoxyRecyclerView channelList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.empty_error_state;
      TextView emptyErrorState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorState == null) {
        break missingId;
      }

      id = R.id.empty_loading_view;
      ShimmerFrameLayout emptyLoadingView =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadingView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast throws ClassCastException when the layout's
      // root is another type.
      ThemedSwipeRefreshLayout swipeRefreshLayout = (ThemedSwipeRefreshLayout) rootView;

      return new FragmentListFeedBinding((ThemedSwipeRefreshLayout) rootView, channelList, emptyErrorState, emptyLoadingView,
          emptyView, swipeRefreshLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing empty_view produces a
    // message ending in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentListFeedBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached.
    return bind(inflater.inflate(R.layout.fragment_list_feed, null, false));
  }

  @Override
  public ThemedSwipeRefreshLayout getRoot() {
    return rootView;
  }
}
