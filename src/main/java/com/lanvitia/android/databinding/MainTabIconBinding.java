/*
 * Wraps a tab icon layout whose root is itself the GlyphImageView, so there are no children to
 * look up.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class MainTabIconBinding implements ViewBinding {
  public final GlyphImageView rootView;

  public MainTabIconBinding(GlyphImageView rootView) {
    this.rootView = rootView;
  }

  public static MainTabIconBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.main_tab_icon, null, false));
  }

  public static MainTabIconBinding bind(View rootView) {
    // This is the only check made; a non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainTabIconBinding((GlyphImageView) rootView);
  }

  @Override
  public GlyphImageView getRoot() {
    return rootView;
  }
}
