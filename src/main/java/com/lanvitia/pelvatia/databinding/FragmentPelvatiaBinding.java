/*
 * Binds the fragment layout: a ConstraintLayout root with a back image, a toolbar, a toolbar title
 * and a FrameLayout with id reactNativeFragment. bind looks up the ids in order, keeps back, the
 * frame and the title, and throws a NullPointerException naming the first missing one. inflate
 * builds the layout with no parent first.
 */
package com.lanvitia.pelvatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentPelvatiaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final FrameLayout reactNativeFragment;

  public final TextView toolbarTitle;

  public FragmentPelvatiaBinding(ConstraintLayout rootView, ImageView back,
      FrameLayout reactNativeFragment, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.reactNativeFragment = reactNativeFragment;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentPelvatiaBinding bind(View rootView) {
    int id;
    missingId: {
      // Unqualified R here is the imported library class, so back resolves there while the other
      // ids are written against the app's R class; both sets must name views in this layout.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reactNativeFragment;
      FrameLayout reactNativeFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactNativeFragment == null) {
        break missingId;
      }

      // A Toolbar must exist at this id with that type, or bind fails.
      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPelvatiaBinding((ConstraintLayout) rootView, back, reactNativeFragment, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPelvatiaBinding inflate(LayoutInflater inflater) {
    // The layout id is written with its full class because R in this file is the imported library
    // class.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_pelvatia, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
