/*
 * Wraps a layout whose root is a FragmentContainerView and which has no child views to bind.
 * inflate builds it without a parent, and bind only checks and casts the root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHalfProfileContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public FragmentHalfProfileContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  public static FragmentHalfProfileContainerBinding bind(View view) {
    // With no children to look up, bind has two checks: this null test, which throws with the
    // message rootView, and the cast below, which throws ClassCastException for any other view
    // type.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // the root view must be a FragmentContainerView
    FragmentContainerView root = (FragmentContainerView) view;
    return new FragmentHalfProfileContainerBinding((FragmentContainerView) view);
  }

  public static FragmentHalfProfileContainerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_half_profile_container, null, false);
    return bind(root);
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
