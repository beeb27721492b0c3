/*
 * Binds the user_topic_item layout to typed fields: a ConstraintLayout root plus seven child
 * views, among them a toggle button, the FrameLayout around it, a progress bar and a glyph image.
 * inflate builds the layout detached and delegates to bind. bind finds each child by id in a fixed
 * order and casts it to its declared type. The first child not found ends the search and produces
 * a NullPointerException carrying that id's resource name, so a binding returned by bind has no
 * null fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class UserTopicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final AppCompatToggleButton followButton;

  @NonNull
  public final FrameLayout followButtonWrapper;

  @NonNull
  public final GlyphImageView hiddenIndicator;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public UserTopicItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emoji,
      @NonNull AppCompatToggleButton followButton, @NonNull FrameLayout followButtonWrapper,
      @NonNull GlyphImageView hiddenIndicator, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.followButton = followButton;
    this.followButtonWrapper = followButtonWrapper;
    this.hiddenIndicator = hiddenIndicator;
    this.loadingIndicator = loadingIndicator;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static UserTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container layout params are applied to the root at inflation. The
    // caller attaches getRoot() wherever it belongs.
    return bind(inflater.inflate(R.layout.user_topic_item, null, false));
  }

  @NonNull
  public static UserTopicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with emoji and follow_button found but follow_button_wrapper absent, the third
    // check breaks out while id equals the follow_button_wrapper id. The message then names that
    // view rather than any later one.
    missingId: {
      id = R.id.emoji;
      TextView emoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // The cast throws ClassCastException if the view with this id is not an
      // AppCompatToggleButton, so a type change in the layout must be matched here.
      AppCompatToggleButton followButton =
          (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_button_wrapper;
      // The wrapper and the toggle inside it are looked up independently, and both must exist for
      // bind to succeed.
      FrameLayout followButtonWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (followButtonWrapper == null) {
        break missingId;
      }

      id = R.id.hidden_indicator;
      GlyphImageView hiddenIndicator =
          (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (hiddenIndicator == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null views. The root cast requires the
      // layout's root to be a ConstraintLayout.
      return new UserTopicItemBinding((ConstraintLayout) rootView, emoji, followButton,
          followButtonWrapper, hiddenIndicator, loadingIndicator, subtitle, title);
    }
    // Uses the root's Resources to map the integer id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
