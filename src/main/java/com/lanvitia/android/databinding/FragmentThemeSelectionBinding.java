/*
 * Binds the theme selection layout to typed references for its back button, title and three mode
 * options. inflate creates the layout with no parent and hands it to bind. bind checks each
 * required ID in order and throws on the first one missing. After that it casts the root to
 * LinearLayout and stores the views in final fields that getRoot and callers read.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentThemeSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlyphImageView back;

  public final TextView darkMode;

  public final TextView deviceMode;

  public final TextView lightMode;

  public final TextView toolbarTitle;

  public FragmentThemeSelectionBinding(LinearLayout rootView, GlyphImageView back, TextView darkMode,
      TextView deviceMode, TextView lightMode, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.darkMode = darkMode;
    this.deviceMode = deviceMode;
    this.lightMode = lightMode;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Lookups run alphabetically by ID name: back, dark_mode, device_mode, light_mode, toolbar,
   * toolbar_title. If several are missing, the first in this order is the one reported.
   */
  public static FragmentThemeSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dark_mode;
      TextView darkMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.device_mode;
      TextView deviceMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceMode == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.light_mode;
      TextView lightMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      // The toolbar must be present for bind to succeed, but the binding stores no field for it.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Runs only once all six lookups have succeeded. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentThemeSelectionBinding((LinearLayout) rootView, back, darkMode, deviceMode,
          lightMode, toolbarTitle);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentThemeSelectionBinding inflate(LayoutInflater inflater) {
    // Inflates unattached with a null parent; the caller must add getRoot to a container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_theme_selection, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
