/*
 * Binds the feed_replay_suggestion card: a CardView root with a ConstraintLayout container, three
 * text fields, an overflow ImageView, a save MaterialButton and a users
 * ClubhouseEpoxyRecyclerView. bind resolves the seven children in declaration order and exits the
 * labeled block at the first null, so id names the missing view. It then throws a
 * NullPointerException carrying that resource name. The root is cast to CardView only after every
 * child is found, so a wrong root type is reported only when all seven children exist.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds final references to the views; each one is fixed at construction and never reassigned.
 */
public final class FeedReplaySuggestionBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView additionalInfo;

  public final TextView clubName;

  public final ConstraintLayout container;

  public final TextView name;

  public final ImageView overflowIcon;

  public final MaterialButton saveOptionButton;

  public final ClubhouseEpoxyRecyclerView users;

  public FeedReplaySuggestionBinding(CardView rootView,
      TextView additionalInfo, TextView clubName,
      ConstraintLayout container, TextView name, ImageView overflowIcon,
      MaterialButton saveOptionButton, ClubhouseEpoxyRecyclerView users) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.clubName = clubName;
    this.container = container;
    this.name = name;
    this.overflowIcon = overflowIcon;
    this.saveOptionButton = saveOptionButton;
    this.users = users;
  }

  public static FeedReplaySuggestionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.feed_replay_suggestion, null, false));
  }

  public static FeedReplaySuggestionBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      // The container ID is taken from another package's R class, and the child is found only if
      // its ID equals that value.
      id = com.instabug.all.R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overflow_icon;
      ImageView overflowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.save_option_button;
      MaterialButton saveOptionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveOptionButton == null) {
        break missingId;
      }

      id = R.id.users;
      // users must be the app's ClubhouseEpoxyRecyclerView; any other view type under this ID
      // throws ClassCastException.
      ClubhouseEpoxyRecyclerView users =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      return new FeedReplaySuggestionBinding((CardView) rootView, additionalInfo, clubName,
          container, name, overflowIcon, saveOptionButton, users);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the CardView passed to bind, which is the view to add to a parent, rather than the
   * inner container.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
