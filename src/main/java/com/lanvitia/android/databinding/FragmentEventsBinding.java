/*
 * Turns the fragment_events layout into an object that holds typed references to its views.
 * inflate builds the view tree with no parent and passes it to bind. bind looks up seven required
 * child ids in a fixed order and stops at the first one that is absent, throwing an error that
 * names it. Otherwise it casts the root to ConstraintLayout and stores six of the found views in
 * public final fields. getRoot hands the root back so the caller can attach or return it.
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
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come from inflate or bind; the constructor only stores the references it is given and
 * checks none of them.
 */
public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView addEditEventTab;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GlyphImageView eventOptions;

  @NonNull
  public final ClubhouseEpoxyRecyclerView eventsList;

  @NonNull
  public final ThemedSwipeRefreshLayout refresh;

  @NonNull
  public final TextView toolbarTitleTab;

  public FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlyphImageView addEditEventTab, @NonNull TextView emptyView,
      @NonNull GlyphImageView eventOptions, @NonNull ClubhouseEpoxyRecyclerView eventsList,
      @NonNull ThemedSwipeRefreshLayout refresh, @NonNull TextView toolbarTitleTab) {
    this.rootView = rootView;
    this.addEditEventTab = addEditEventTab;
    this.emptyView = emptyView;
    this.eventOptions = eventOptions;
    this.eventsList = eventsList;
    this.refresh = refresh;
    this.toolbarTitleTab = toolbarTitleTab;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned detached, and layout_
    // attributes on the root tag are not applied against any parent until the caller adds it
    // somewhere.
    return bind(inflater.inflate(R.layout.fragment_events, null, false));
  }

  /**
   * The id variable always holds the id being checked, so on a break it names exactly the view
   * that was absent; a view of the wrong type fails earlier with a ClassCastException instead.
   */
  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_edit_event_tab;
      GlyphImageView addEditEventTab = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (addEditEventTab == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.event_options;
      GlyphImageView eventOptions = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventOptions == null) {
        break missingId;
      }

      id = R.id.events_list;
      ClubhouseEpoxyRecyclerView eventsList =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ThemedSwipeRefreshLayout refresh =
          (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar_tab;
      // The toolbar must be present for bind to succeed, even though no field keeps it.
      Toolbar toolbarTab = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tab;
      TextView toolbarTitleTab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTab == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentEventsBinding((ConstraintLayout) rootView, addEditEventTab, emptyView,
          eventOptions, eventsList, refresh, toolbarTitleTab);
    }
    // getResourceName returns the package:type/entry form, so a missing refresh view yields a
    // message ending in "id/refresh"; an id the resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
