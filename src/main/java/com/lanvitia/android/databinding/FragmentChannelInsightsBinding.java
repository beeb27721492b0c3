/*
 * Holds direct references to the channel insights screen's views so code can use them without
 * repeated lookups. inflate builds the layout and hands its root to bind, which finds each
 * required child by id and stops at the first one absent. Otherwise bind wraps the
 * ConstraintLayout root with the back button, empty state, share list and swipe-refresh views. The
 * grab handle, empty-state icon and toolbar must exist for binding to succeed but are not kept as
 * fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentChannelInsightsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final LinearLayout emptyState;

  public final ClubhouseEpoxyRecyclerView shareList;

  public final ThemedSwipeRefreshLayout swipeRefresh;

  public FragmentChannelInsightsBinding(ConstraintLayout rootView, GlyphImageView back, LinearLayout emptyState,
      ClubhouseEpoxyRecyclerView shareList, ThemedSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.back = back;
    this.emptyState = emptyState;
    this.shareList = shareList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Each lookup first stores its id in id, so when a view is absent the break leaves id naming it:
   * if back is found but empty_state is not, the exception text ends with the empty_state resource
   * name. A found view of the wrong class throws ClassCastException from its cast instead.
   */
  public static FragmentChannelInsightsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_state;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_state_icon;
      ImageView emptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.grab_handle;
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      // The grab handle's own binding is built from the found view but not stored.
      BottomSheetGrabHandleBinding binding_grabHandle = BottomSheetGrabHandleBinding.bind(grabHandle);

      id = com.lanvitia.app.R.id.share_list;
      ClubhouseEpoxyRecyclerView shareList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.swipe_refresh;
      ThemedSwipeRefreshLayout swipeRefresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails if the root is not of the expected layout type
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      return new FragmentChannelInsightsBinding((ConstraintLayout) rootView, back, emptyState,
          shareList, swipeRefresh);
    }
    // Reached only through a break, after which id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChannelInsightsBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    View root = inflater.inflate(com.lanvitia.app.R.layout.fragment_channel_insights, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
