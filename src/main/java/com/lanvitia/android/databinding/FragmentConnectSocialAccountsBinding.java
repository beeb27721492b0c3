/*
 * Binds the social account connection layout, with its two account buttons, label, title, next
 * button and loading overlay, to typed fields. inflate builds the tree without a parent and passes
 * it to bind. bind checks six ids in sequence and fails fast on the first absent one. On success,
 * the binding exposes the views through public final fields and the root through getRoot.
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

public final class FragmentConnectSocialAccountsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton instagramButton;

  public final TextView label;

  /**
   * loading is a FrameLayout in this layout, not a ProgressBar as in the other screens, so code
   * that treats it as a ProgressBar will not compile.
   */
  public final FrameLayout loading;

  public final MaterialButton nextButton;

  public final TextView title;

  public final MaterialButton twitterButton;

  public FragmentConnectSocialAccountsBinding(ConstraintLayout rootView, MaterialButton instagramButton, TextView label,
      FrameLayout loading, MaterialButton nextButton, TextView title,
      MaterialButton twitterButton) {
    this.rootView = rootView;
    this.instagramButton = instagramButton;
    this.label = label;
    this.loading = loading;
    this.nextButton = nextButton;
    this.title = title;
    this.twitterButton = twitterButton;
  }

  public static FragmentConnectSocialAccountsBinding inflate(LayoutInflater inflater) {
    // The returned tree is detached, and the caller must add getRoot() to a container.
    return bind(inflater.inflate(R.layout.fragment_connect_social_accounts, null, false));
  }

  public static FragmentConnectSocialAccountsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field names differ from the ids: instagram fills instagramButton and twitter fills
      // twitterButton. An error message shows the id name, so a missing instagram view is reported
      // as id/instagram.
      id = R.id.instagram;
      MaterialButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      // If a view with this id exists but is not a FrameLayout, the assignment throws
      // ClassCastException instead of breaking out.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twitter;
      MaterialButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws here.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentConnectSocialAccountsBinding((ConstraintLayout) rootView, instagramButton,
          label, loading, nextButton, title, twitterButton);
    }
    // Runs only after a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
