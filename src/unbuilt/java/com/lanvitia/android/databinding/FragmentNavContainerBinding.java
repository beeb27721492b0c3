package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;

import binding.LayoutBinding;

import java.util.Objects;

public final class FragmentNavContainerBinding implements LayoutBinding {
  /**
   * The layout has no child views to bind, so the binding carries no fields.
   */
  public static FragmentNavContainerBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast checks only the root type; a mismatch throws ClassCastException, and the local
    // value is not kept.
    FragmentContainerView rootView_ = (FragmentContainerView) rootView;
    return new FragmentNavContainerBinding();
  }

  public static FragmentNavContainerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_nav_container, null, false));
  }
}
