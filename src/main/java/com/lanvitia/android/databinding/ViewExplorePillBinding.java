/*
 * Wraps the explore pill layout, whose root is a FrameLayout containing a CardView with ID pill.
 * bind requires that card to exist, but the binding exposes only the root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class ViewExplorePillBinding implements ViewBinding {
  public final FrameLayout root;

  public ViewExplorePillBinding(FrameLayout rootView, CardView pill,
      FrameLayout root) {
    this.root = root;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ViewExplorePillBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_explore_pill, null, false));
  }

  /**
   * Both FrameLayout casts apply to the same rootView object, so the rootView and root arguments
   * are one view; a root of any other type throws ClassCastException.
   */
  public static ViewExplorePillBinding bind(View rootView) {
    CardView pill = rootView.findViewById(R.id.pill);
    if (pill == null) {
      String missingId = rootView.getResources().getResourceName(R.id.pill);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout root = (FrameLayout) rootView;

    return new ViewExplorePillBinding((FrameLayout) rootView, pill, root);
  }
}
