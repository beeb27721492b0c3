/*
 * Turns the fragment_follow_friends layout into an object exposing seven child views and the root.
 * inflate builds the tree detached and passes it to bind, which looks up each id in the order the
 * fields are declared. bind throws for the first id that is absent and otherwise builds the
 * object. The find friends upsell binding also calls this bind on the root of its included layout.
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

public final class FragmentFollowFriendsBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bottomShadow and topShadow are held as plain View, so a view of any type under those ids
   * passes bind.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ClubhouseEpoxyRecyclerView friendSuggestions;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final Button suggestionToggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  public FragmentFollowFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull Button continueButton,
      @NonNull ClubhouseEpoxyRecyclerView friendSuggestions, @NonNull FrameLayout loading,
      @NonNull Button suggestionToggle, @NonNull TextView title, @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.continueButton = continueButton;
    this.friendSuggestions = friendSuggestions;
    this.loading = loading;
    this.suggestionToggle = suggestionToggle;
    this.title = title;
    this.topShadow = topShadow;
  }

  @NonNull
  public static FragmentFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and not attached, so root layout_ attributes stay unresolved
    // until the root is added to a container.
    return bind(inflater.inflate(R.layout.fragment_follow_friends, null, false));
  }

  @NonNull
  public static FragmentFollowFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Every lookup must succeed in turn; the first absent id ends the block with id still set to
    // it, so a layout missing both loading and title reports loading.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.friend_suggestions;
      ClubhouseEpoxyRecyclerView friendSuggestions =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (friendSuggestions == null) {
        break missingId;
      }

      id = R.id.loading;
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

      // Casts the root, which throws ClassCastException unless it is a ConstraintLayout, then
      // hands the seven found views to the constructor.
      return new FragmentFollowFriendsBinding((ConstraintLayout) rootView, bottomShadow,
          continueButton, friendSuggestions, loading, suggestionToggle, title, topShadow);
    }
    // The message uses the id's resource name, for example ending in "id/suggestion_toggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
