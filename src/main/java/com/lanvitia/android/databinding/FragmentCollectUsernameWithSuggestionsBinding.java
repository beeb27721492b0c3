/*
 * Binds the username screen's layout, with its suggestion texts, username input, change and next
 * buttons, and two loading indicators, to typed final fields. inflate creates a detached tree and
 * delegates to bind. bind performs nine lookups in a fixed sequence and throws with the resource
 * name of the first that finds nothing. After the cast of the root, it passes the found views to
 * the constructor, whose parameter order must match the call in bind argument for argument.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectUsernameWithSuggestionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton changeUsernameButton;

  public final TextView defaultSuggestion;

  /**
   * A FrameLayout kept apart from the ProgressBar field loading, so each indicator can be shown or
   * hidden on its own.
   */
  public final FrameLayout fullscreenLoading;

  public final ProgressBar loading;

  public final MaterialButton nextButton;

  public final TextView suggestions;

  public final TextView title;

  public final TextView titleHint;

  public final EditText username;

  /**
   * Takes ten arguments: the root plus nine children in the order bind finds them; reordering the
   * parameters without changing the call in bind would swap same-typed views such as title and
   * titleHint with no compile error.
   */
  public FragmentCollectUsernameWithSuggestionsBinding(ConstraintLayout rootView, MaterialButton changeUsernameButton,
      TextView defaultSuggestion, FrameLayout fullscreenLoading, ProgressBar loading,
      MaterialButton nextButton, TextView suggestions, TextView title, TextView titleHint,
      EditText username) {
    this.rootView = rootView;
    this.changeUsernameButton = changeUsernameButton;
    this.defaultSuggestion = defaultSuggestion;
    this.fullscreenLoading = fullscreenLoading;
    this.loading = loading;
    this.nextButton = nextButton;
    this.suggestions = suggestions;
    this.title = title;
    this.titleHint = titleHint;
    this.username = username;
  }

  public static FragmentCollectUsernameWithSuggestionsBinding inflate(
      LayoutInflater inflater) {
    // Inflates fragment_collect_username_with_suggestions with no parent and hands the result to
    // bind.
    return bind(inflater.inflate(R.layout.fragment_collect_username_with_suggestions, null, false));
  }

  public static FragmentCollectUsernameWithSuggestionsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every one of the nine lookups must succeed, because any null ends the block before the
      // constructor runs.
      id = R.id.change_username_button;
      MaterialButton changeUsernameButton = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameButton == null) {
        break missingId;
      }

      id = R.id.default_suggestion;
      TextView defaultSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (defaultSuggestion == null) {
        break missingId;
      }

      id = R.id.fullscreen_loading;
      FrameLayout fullscreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.suggestions;
      TextView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title is checked before title_hint, so if both are missing, the error reports title only.
      id = R.id.title_hint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The tree's top element has to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentCollectUsernameWithSuggestionsBinding((ConstraintLayout) rootView, changeUsernameButton, defaultSuggestion, fullscreenLoading, loading, nextButton,
          suggestions, title, titleHint, username);
    }
    // id still holds the value assigned just before the failed lookup, which is what makes the
    // message point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
