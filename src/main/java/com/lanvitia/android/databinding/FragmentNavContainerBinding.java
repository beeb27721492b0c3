/*
 * Wraps the fragment_nav_container layout, whose root is the only view it exposes; inflate creates
 * the tree without a parent and bind casts that root into the binding.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentNavContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public static FragmentNavContainerBinding bind(View rootView) {
    // A null argument fails here with a NullPointerException carrying the text rootView; a root of
    // another type fails the cast below instead.
    Objects.requireNonNull(rootView, "rootView");
    FragmentContainerView rootView_ = (FragmentContainerView) rootView;
    return new FragmentNavContainerBinding((FragmentContainerView) rootView);
  }

  public static FragmentNavContainerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_nav_container, null, false));
  }

  private FragmentNavContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
