/*
 * Turns the fragment_follow_suggestions layout into an object holding seven child views over a
 * private ConstraintLayout root. inflate builds the tree detached and passes it to bind. bind
 * looks up bottom_shadow, continue_button, follow_suggestions, loading, suggestion_toggle, title
 * and top_shadow in that order, and throws a NullPointerException naming the first one that is
 * absent. Otherwise it stores all seven. Its fields match the follow friends binding, except that
 * the list is read from follow_suggestions.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFollowSuggestionsBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ClubhouseEpoxyRecyclerView followSuggestions;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final Button suggestionToggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  public FragmentFollowSuggestionsBinding(ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull Button continueButton, @NonNull ClubhouseEpoxyRecyclerView followSuggestions,
      @NonNull FrameLayout loading, @NonNull Button suggestionToggle, @NonNull TextView title,
      @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.continueButton = continueButton;
    this.followSuggestions = followSuggestions;
    this.loading = loading;
    this.suggestionToggle = suggestionToggle;
    this.title = title;
    this.topShadow = topShadow;
  }

  @NonNull
  public static FragmentFollowSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root's layout params are not resolved against any parent here.
    return bind(inflater.inflate(R.layout.fragment_follow_suggestions, null, false));
  }

  @NonNull
  public static FragmentFollowSuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_shadow;
      // Plain View lookups like this one and top_shadow accept any view type, so only absence can
      // make them fail.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.follow_suggestions;
      ClubhouseEpoxyRecyclerView followSuggestions =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followSuggestions == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading is a FrameLayout here, so a ProgressBar under this id would fail the cast.
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.suggestion_toggle;
      Button suggestionToggle = (Button) ViewBindings.findChildViewById(rootView, id);
      if (suggestionToggle == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Every view the block found is passed on; none is dropped.
      return new FragmentFollowSuggestionsBinding((ConstraintLayout) rootView, bottomShadow, continueButton, followSuggestions,
          loading, suggestionToggle, title, topShadow);
    }
    // Converts the id that caused the break into its resource name for the message, for example
    // one ending in "id/top_shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
