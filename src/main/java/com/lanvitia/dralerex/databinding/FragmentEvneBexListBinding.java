/*
 * Binds the club list fragment layout: an add button, two shadow views, a loading list with a
 * shimmer, a swipe-refresh container, the main item list and a toolbar title. bind checks nine ids
 * one after another and needs all of them, including the toolbar, which it does not keep. The
 * binding holds eight child fields plus the ConstraintLayout root. inflate supplies a freshly
 * inflated, unattached tree to bind, and getRoot returns that root.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEvneBexListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView addEvneBexButton;

  /**
   * This is typed as plain View, so the layout may use any view class for this id; bind stores it
   * without a cast. The same holds for topShadow.
   */
  public final View bottomShadow;

  public final ClubhouseEpoxyRecyclerView loadingRecyclerView;

  public final ThemedSwipeRefreshLayout refresh;

  public final ShimmerFrameLayout shimmerLoading;

  /**
   * This field is read from the social_club_tormerix id, not from an id that matches the field
   * name.
   */
  public final ClubhouseEpoxyRecyclerView evneBexItems;

  public final TextView toolbarTitleTab;

  public final View topShadow;

  public FragmentEvneBexListBinding(ConstraintLayout rootView, final GlyphImageView addEvneBexButton,
      final View bottomShadow, final ClubhouseEpoxyRecyclerView loadingRecyclerView,
      final ThemedSwipeRefreshLayout refresh, final ShimmerFrameLayout shimmerLoading,
      final ClubhouseEpoxyRecyclerView evneBexItems, final TextView toolbarTitleTab,
      final View topShadow) {
    this.rootView = rootView;
    this.addEvneBexButton = addEvneBexButton;
    this.bottomShadow = bottomShadow;
    this.loadingRecyclerView = loadingRecyclerView;
    this.refresh = refresh;
    this.shimmerLoading = shimmerLoading;
    this.evneBexItems = evneBexItems;
    this.toolbarTitleTab = toolbarTitleTab;
    this.topShadow = topShadow;
  }

  /**
   * The order of checks decides which id the error names when several are missing. With both
   * refresh and toolbar absent, the chain stops at refresh, so the message names refresh and the
   * toolbar is never looked up.
   */
  public static FragmentEvneBexListBinding bind(final View view) {
    int id;
    final GlyphImageView addEvneBexButton;
    id = R.id.add_social_club_button;
    addEvneBexButton = (GlyphImageView) ViewBindings.findChildViewById(view, id);
    if (addEvneBexButton != null) {
      final View bottomShadow;
      id = R.id.bottom_shadow;
      bottomShadow = ViewBindings.findChildViewById(view, id);
      if (bottomShadow != null) {
        final ClubhouseEpoxyRecyclerView loadingRecyclerView;
        id = R.id.loading_recycler_view;
        loadingRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (loadingRecyclerView != null) {
          final ThemedSwipeRefreshLayout refresh;
          id = R.id.refresh;
          refresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
          if (refresh != null) {
            final ShimmerFrameLayout shimmerLoading;
            id = R.id.shimmer_loading;
            shimmerLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerLoading != null) {
              final ClubhouseEpoxyRecyclerView evneBexItems;
              id = R.id.social_club_tormerix;
              evneBexItems = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
              if (evneBexItems != null) {
                // The toolbar must exist for bind to succeed, even though the binding keeps no
                // reference to it. A layout without it throws naming toolbar.
                final Toolbar toolbar;
                id = R.id.toolbar;
                toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                  final TextView toolbarTitleTab;
                  id = R.id.toolbar_title_tab;
                  toolbarTitleTab = (TextView) ViewBindings.findChildViewById(view, id);
                  if (toolbarTitleTab != null) {
                    final View topShadow;
                    id = R.id.top_shadow;
                    topShadow = ViewBindings.findChildViewById(view, id);
                    if (topShadow != null) {
                      // This cast throws ClassCastException if the bound view is not a
                      // ConstraintLayout, even after all nine children were found.
                      final ConstraintLayout rootView = (ConstraintLayout) view;
                      return new FragmentEvneBexListBinding((ConstraintLayout) view, addEvneBexButton, bottomShadow, loadingRecyclerView, refresh, shimmerLoading, evneBexItems, toolbarTitleTab, topShadow);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. Every branch assigns id before its lookup,
    // so id is the one that failed.
    final String resourceName = view.getResources().getResourceName(id);
    final String missingId = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(missingId);
  }

  public static FragmentEvneBexListBinding inflate(final LayoutInflater layoutInflater) {
    // The tree is inflated without a parent and not attached; callers add getRoot() to their own
    // container.
    return bind(layoutInflater.inflate(R.layout.fragment_social_club_list, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
