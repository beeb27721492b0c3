/*
 * Turns the root of a layout into an object whose final fields hold six of its child views, so
 * callers get typed references instead of repeated ID lookups. inflate builds the view tree and
 * passes it straight to bind. bind looks up each required ID in a fixed order and builds the
 * binding only if every lookup returns a view. The first ID that comes back null stops bind, which
 * then throws with that ID's resource name. The object holds no other state, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDescriptionViewerEvneBexBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is set once in the constructor and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ColorSchemeImageView clubPhoto;

  public final TextView description;

  public final TextView founderName;

  public final TextView houseMemberCount;

  public final TextView houseName;

  public final ProgressBar loading;

  /**
   * The constructor stores its arguments without checking them; bind is the path that makes sure
   * each one is non-null and was found under rootView.
   */
  public FragmentDescriptionViewerEvneBexBinding(ConstraintLayout rootView, 
      ColorSchemeImageView clubPhoto, TextView description,
      TextView founderName, TextView houseMemberCount,
      TextView houseName, ProgressBar loading) {
    this.rootView = rootView;
    this.clubPhoto = clubPhoto;
    this.description = description;
    this.founderName = founderName;
    this.houseMemberCount = houseMemberCount;
    this.houseName = houseName;
    this.loading = loading;
  }

  public static FragmentDescriptionViewerEvneBexBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.fragment_description_viewer_social_club, null, false));
  }

  public static FragmentDescriptionViewerEvneBexBinding bind(View rootView) {
    // Each step sets id before its lookup, so when a null result breaks out of the block, id still
    // holds the ID of the missing view, and the order of the steps decides which missing view is
    // reported first.
    int id;
    missingId: {
      id = R.id.club_photo;
      ColorSchemeImageView clubPhoto = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
      if (clubPhoto == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.founder_name;
      TextView founderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (founderName == null) {
        break missingId;
      }

      // The layout must also contain this Barrier: if it is absent, bind fails as it would for any
      // other view, although the binding keeps no field for it.
      id = R.id.header_barrier;
      Barrier headerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.house_member_count;
      TextView houseMemberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (houseMemberCount == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child lookup has succeeded.
      return new FragmentDescriptionViewerEvneBexBinding((ConstraintLayout) rootView, clubPhoto,
          description, founderName, houseMemberCount, houseName, loading);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, for
    // example package:id/club_photo when club_photo was missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
