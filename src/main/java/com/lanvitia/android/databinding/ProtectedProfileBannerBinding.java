/*
 * Wraps a layout whose root is a LinearLayout and binds no child views. The root comes from a
 * detached inflation of protected_profile_banner or is passed to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProtectedProfileBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static ProtectedProfileBannerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.protected_profile_banner, null, false));
  }

  public static ProtectedProfileBannerBinding bind(View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast below
    // can run.
    Objects.requireNonNull(rootView, "rootView");

    // Checks that the root view is a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;

    return new ProtectedProfileBannerBinding((LinearLayout) rootView);
  }

  /**
   * Private, so inflate and bind are the only ways to get an instance.
   */
  private ProtectedProfileBannerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
