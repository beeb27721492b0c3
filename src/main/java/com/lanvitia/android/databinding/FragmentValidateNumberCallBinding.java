/*
 * Maps the number-verification call layout onto typed view fields, either by inflating that layout
 * or by wrapping a view that is already inflated. bind looks up nine child IDs in a fixed order
 * and casts each result to its expected view class. It stops at the first ID it cannot find and
 * throws a NullPointerException that names that resource. When every lookup succeeds, it builds
 * the binding from the root, cast to ConstraintLayout, and seven of the found views, and getRoot
 * returns that same root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentValidateNumberCallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final TextView permissionBanner;

  public final TextView permissionBody;

  public final TextView permissionTitle;

  public final TextView processAutomatically;

  public final TextView verifyingYourNumber;

  public final TextView waitingForCallTitle;

  public FragmentValidateNumberCallBinding(ConstraintLayout rootView, GlyphImageView back,
      TextView permissionBanner, TextView permissionBody,
      TextView permissionTitle, TextView processAutomatically,
      TextView verifyingYourNumber, TextView waitingForCallTitle) {
    this.rootView = rootView;
    this.back = back;
    this.permissionBanner = permissionBanner;
    this.permissionBody = permissionBody;
    this.permissionTitle = permissionTitle;
    this.processAutomatically = processAutomatically;
    this.verifyingYourNumber = verifyingYourNumber;
    this.waitingForCallTitle = waitingForCallTitle;
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached, and the layout_
   * attributes on its root element become layout params only when the caller adds it to a parent.
   */
  public static FragmentValidateNumberCallBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_validate_number_call, null,
        false));
  }

  public static FragmentValidateNumberCallBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id holds the first ID that
    // was not found; if permission_body is absent, for example, the later IDs are never tried.
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The loading and toolbar views must exist for bind to succeed, but the binding keeps no
      // field for either of them.
      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.permission_banner;
      TextView permissionBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionBanner == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.permission_body;
      TextView permissionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionBody == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.permission_title;
      TextView permissionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.process_automatically;
      TextView processAutomatically = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (processAutomatically == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.verifying_your_number;
      TextView verifyingYourNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyingYourNumber == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.waiting_for_call_title;
      TextView waitingForCallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingForCallTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // This cast runs only after all nine lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException, not as the missing-ID error.
      return new FragmentValidateNumberCallBinding((ConstraintLayout) rootView, back,
          permissionBanner, permissionBody, permissionTitle, processAutomatically,
          verifyingYourNumber, waitingForCallTitle);
    }
    // getResourceName gives the full package:type/entry name of the ID that stopped the search;
    // only that first missing child is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
