/*
 * Binds the block_list_fragment_layout screen. bind finds a back button, the blocked-user list, an
 * empty-state label, a swipe-refresh wrapper and a toolbar, then builds a binding from the first
 * four. The toolbar is required by the lookup, but no field keeps it. Each missing child stops the
 * search with a NullPointerException naming its id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * R is imported from com.instabug.all, so an unqualified R id below comes from that class. App ids
 * and the layout are written out with com.lanvitia.app.R in full.
 */
public final class BlockListFragmentLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final ClubhouseEpoxyRecyclerView blockedUserList;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ThemedSwipeRefreshLayout refresh;

  public BlockListFragmentLayoutBinding(ConstraintLayout rootView, @NonNull GlyphImageView back,
      @NonNull ClubhouseEpoxyRecyclerView blockedUserList, @NonNull TextView emptyState,
      @NonNull ThemedSwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.blockedUserList = blockedUserList;
    this.emptyState = emptyState;
    this.refresh = refresh;
  }

  @NonNull
  public static BlockListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.block_list_fragment_layout, null,
        false));
  }

  @NonNull
  public static BlockListFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, list, empty state, refresh, toolbar, and the first null wins.
    // If both back and toolbar are absent, the error names back.
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.blocked_user_list;
      ClubhouseEpoxyRecyclerView blockedUserList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blockedUserList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_state;
      TextView emptyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.refresh;
      ThemedSwipeRefreshLayout refresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // The toolbar must be present for bind to succeed, yet it is neither stored nor passed to
      // the constructor.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout even though it is not kept.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new BlockListFragmentLayoutBinding((ConstraintLayout) rootView, back, blockedUserList, emptyState, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id whichever R class supplied it, so the message gives the full
    // package-qualified name of the failing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root captured at bind time, the same view that was passed to bind.
    return rootView;
  }
}
