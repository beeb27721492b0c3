/*
 * ViewBinding for a layout whose root is a ConstraintLayout with no bound children, so it carries
 * only the root. inflate creates the view detached and bind adopts an existing one.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class EmptyMembershipsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public static EmptyMembershipsItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.empty_memberships_item, null, false));
    }

    public static EmptyMembershipsItemBinding bind(View view) {
        // A null view throws NullPointerException naming rootView. A root that is not a
        // ConstraintLayout fails at the cast.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout rootView = (ConstraintLayout) view;
        return new EmptyMembershipsItemBinding((ConstraintLayout) view);
    }

  private EmptyMembershipsItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
