/*
 * Gives typed access to the waitlist screen's views by inflating its layout or by wrapping an
 * existing root view. bind requires four children in a fixed order and keeps all four. The first
 * absent one ends the search and becomes the subject of the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWaitlistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView blogLink;

  public final FrameLayout loading;

  public final MaterialButton nextButton;

  public final TextView usernameReserved;

  public FragmentWaitlistBinding(ConstraintLayout rootView, TextView blogLink, FrameLayout loading,
      MaterialButton nextButton, TextView usernameReserved) {
    this.rootView = rootView;
    this.blogLink = blogLink;
    this.loading = loading;
    this.nextButton = nextButton;
    this.usernameReserved = usernameReserved;
  }

  public static FragmentWaitlistBinding inflate(LayoutInflater inflater) {
    // The inflated root has no parent, so its own layout_ attributes take effect only once the
    // caller attaches it.
    return bind(inflater.inflate(R.layout.fragment_waitlist, null, false));
  }

  public static FragmentWaitlistBinding bind(View rootView) {
    int id;
    // Assigning id before each lookup lets the error path below report exactly which child was
    // missing; if next_button is absent, username_reserved is never searched.
    missingId: {
      id = R.id.blog_link;
      TextView blogLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blogLink == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.username_reserved;
      TextView usernameReserved = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameReserved == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // All four children were found, so the only failure left here is a ClassCastException when
      // the root is not a ConstraintLayout.
      return new FragmentWaitlistBinding((ConstraintLayout) rootView, blogLink, loading,
          nextButton, usernameReserved);
    }
    // The message carries the full resource name of the first missing child, not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
