/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so binding checks and casts
 * the root instead of searching for children; inflate builds the tree without a parent and passes
 * it to bind.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class PaidHouseMembershipHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static PaidHouseMembershipHeaderBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.paid_house_membership_header, null, false));
  }

  /**
   * A null root is rejected up front with a NullPointerException whose message is rootView; a
   * non-null root of another type throws ClassCastException.
   */
  public static PaidHouseMembershipHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;
    return new PaidHouseMembershipHeaderBinding((ConstraintLayout) rootView);
  }

  /**
   * Private, so instances come only from bind or inflate.
   */
  private PaidHouseMembershipHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
