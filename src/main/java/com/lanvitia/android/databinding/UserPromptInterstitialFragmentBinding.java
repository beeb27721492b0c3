/*
 * Gives typed access to the views of the user_prompt_interstitial_fragment layout. inflate creates
 * the layout without a parent and passes it to bind. bind looks up six child views in order and
 * throws a NullPointerException naming the first one absent. Five of the found views are kept as
 * public final fields, and the ConstraintLayout root is held privately and exposed only through
 * getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserPromptInterstitialFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public UserPromptInterstitialFragmentBinding(ConstraintLayout rootView, @NonNull TextView contentButton,
      @NonNull Button primaryButton, @NonNull TextView secondaryButton, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.summary = summary;
    this.title = title;
  }

  @NonNull
  public static UserPromptInterstitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.user_prompt_interstitial_fragment, null, false));
  }

  @NonNull
  public static UserPromptInterstitialFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search so that a break leaves it naming the view that was not
    // found. The constructor is reached only after all six lookups succeed.
    missingId: {
      id = R.id.content_button;
      TextView contentButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }

      // lock_icon must be present for bind to succeed, yet no field keeps it, so code that needs
      // that view has to look it up on the root itself.
      id = R.id.lock_icon;
      GlyphImageView lockIcon = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // A view found at this id that is not a TextView fails the cast with ClassCastException
      // rather than the missing-view exception.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new UserPromptInterstitialFragmentBinding((ConstraintLayout) rootView, contentButton,
          primaryButton, secondaryButton, summary, title);
    }
    // Runs only after a break, with id holding the missing view's id, which getResourceName
    // renders as a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
