/*
 * Wraps the club nominations layout in typed, final view fields so that a fragment can use them
 * without repeated id lookups. A caller either calls inflate, which builds a new detached tree and
 * passes it on, or calls bind on a tree it already has. bind checks the required ids in a fixed
 * order and stops at the first one that is absent, reporting it by resource name. If every id is
 * found, bind returns one binding whose fields never change afterwards.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentClubNominationsBinding implements ViewBinding {
  /**
   * The top of the tree, handed back by getRoot; the child views are public, but the root is
   * reachable only through that method.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton approveAllButton;

  public final GlyphImageView backButton;

  public final View bottomShadow;

  public final ProgressBar loading;

  public final ClubhouseEpoxyRecyclerView nominationsList;

  public final MaterialButton rejectAllButton;

  public FragmentClubNominationsBinding(ConstraintLayout rootView, MaterialButton approveAllButton,
      GlyphImageView backButton, View bottomShadow, ProgressBar loading,
      ClubhouseEpoxyRecyclerView nominationsList, MaterialButton rejectAllButton) {
    this.rootView = rootView;
    this.approveAllButton = approveAllButton;
    this.backButton = backButton;
    this.bottomShadow = bottomShadow;
    this.loading = loading;
    this.nominationsList = nominationsList;
    this.rejectAllButton = rejectAllButton;
  }

  public static FragmentClubNominationsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree unattached, and the root's layout_
    // attributes are not turned into layout params, so the caller has to attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_club_nominations, null, false));
  }

  public static FragmentClubNominationsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that failed rather than one checked earlier.
      id = R.id.approve_all;
      MaterialButton approveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (approveAllButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.back;
      GlyphImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nominations_list;
      ClubhouseEpoxyRecyclerView nominationsList = ViewBindings.findChildViewById(rootView, id);
      if (nominationsList == null) {
        break missingId;
      }

      id = R.id.reject_all;
      MaterialButton rejectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectAllButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, not with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentClubNominationsBinding((ConstraintLayout) rootView, approveAllButton,
          backButton, bottomShadow, loading, nominationsList, rejectAllButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing reject_all produces "Missing required view with ID:
    // <package>:id/reject_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
