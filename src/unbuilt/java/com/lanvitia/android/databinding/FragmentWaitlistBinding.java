package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import app.accessibility.f_2;

import i2.ViewBinding;

/**
 * Holds the views of fragment_waitlist. bind requires all four and a ConstraintLayout root, but
 * the root itself is not kept.
 */
public final class FragmentWaitlistBinding implements ViewBinding {
  public final TextView blogLink;

  public final FrameLayout loading;

  public final MaterialButton nextButton;

  public final TextView usernameReserved;

  public FragmentWaitlistBinding(TextView blogLink, FrameLayout loading,
      MaterialButton nextButton, TextView usernameReserved) {
    this.blogLink = blogLink;
    this.loading = loading;
    this.nextButton = nextButton;
    this.usernameReserved = usernameReserved;
  }

  /**
   * Inflates without a parent and without attaching, so the caller attaches the root to a
   * container.
   */
  public static FragmentWaitlistBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_waitlist, null, false));
  }

  public static FragmentWaitlistBinding bind(View rootView) {
    int id;
    // IDs are checked in field order and id keeps the last one tried, so the error names the first
    // missing view. The root cast runs only after all four are found.
    missingId: {
      id = R.id.blog_link;
      TextView blogLink = (TextView) f_2.h(rootView, id);
      if (blogLink == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) f_2.h(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = (MaterialButton) f_2.h(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.username_reserved;
      TextView usernameReserved = (TextView) f_2.h(rootView, id);
      if (usernameReserved == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentWaitlistBinding(blogLink, loading,
          nextButton, usernameReserved);
    }
    // With next_button absent, this gives a name ending in id/next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
