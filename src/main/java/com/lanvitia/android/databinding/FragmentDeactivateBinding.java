/*
 * Holds typed references to the views of the fragment_deactivate layout. inflate inflates that
 * layout with no parent and passes the root to bind; bind searches the root's descendants for
 * twelve ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. When all are found, it casts the root to ConstraintLayout and passes ten of the views to
 * the constructor, which keeps them in final fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once, so an instance stays bound to the hierarchy it was created from.
 */
public final class FragmentDeactivateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final GlyphImageView back;

  @NonNull
  public final TextView deactivate;

  @NonNull
  public final TextView deactivateDetails;

  @NonNull
  public final TextView deactivateTitle;

  @NonNull
  public final TextView deactivationPermanentDetails;

  @NonNull
  public final TextView deactivationPermanentTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView reactivateDetails;

  @NonNull
  public final TextView reactivateTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are positional and eight are TextView, so passing two of them in swapped order
   * compiles yet binds the wrong views; bind's call must list them in this order.
   */
  public FragmentDeactivateBinding(ConstraintLayout rootView, 
      @NonNull GlyphImageView back, @NonNull TextView deactivate,
      @NonNull TextView deactivateDetails, @NonNull TextView deactivateTitle,
      @NonNull TextView deactivationPermanentDetails,
      @NonNull TextView deactivationPermanentTitle, @NonNull ProgressBar loading,
      @NonNull TextView reactivateDetails, @NonNull TextView reactivateTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.deactivate = deactivate;
    this.deactivateDetails = deactivateDetails;
    this.deactivateTitle = deactivateTitle;
    this.deactivationPermanentDetails = deactivationPermanentDetails;
    this.deactivationPermanentTitle = deactivationPermanentTitle;
    this.loading = loading;
    this.reactivateDetails = reactivateDetails;
    this.reactivateTitle = reactivateTitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Reports only the first missing id in this order, e.g. a layout without both deactivate_title
   * and toolbar fails naming deactivate_title; a matching id on a view of another class raises
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentDeactivateBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.deactivate;
      TextView deactivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.deactivate_details;
      TextView deactivateDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivateDetails == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.deactivate_title;
      TextView deactivateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivateTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.deactivation_permanent_details;
      TextView deactivationPermanentDetails =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivationPermanentDetails == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.deactivation_permanent_title;
      TextView deactivationPermanentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deactivationPermanentTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reactivate_details;
      TextView reactivateDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reactivateDetails == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reactivate_title;
      TextView reactivateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reactivateTitle == null) {
        break missingId;
      }

      // scroll and toolbar are required to exist but are not passed to the constructor, so their
      // absence still makes bind throw.
      id = com.lanvitia.app.R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root element is not a ConstraintLayout.
      return new FragmentDeactivateBinding((ConstraintLayout) rootView, back, deactivate,
          deactivateDetails, deactivateTitle, deactivationPermanentDetails,
          deactivationPermanentTitle, loading, reactivateDetails, reactivateTitle, toolbarTitle);
    }
    // Converts the failing int id to its package:id/entry name, so a missing reactivate_title
    // yields a message ending in id/reactivate_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The null parent with attachToRoot false returns a detached root; the caller adds getRoot() to
   * its container.
   */
  @NonNull
  public static FragmentDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_deactivate, null, false));
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
