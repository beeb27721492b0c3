/*
 * Wraps the friends-want-to-welcome upsell layout and exposes its body, go button, highlight view
 * and title, along with the root. bind requires these children plus a title image button and a
 * title emoji text view. It checks them in a fixed order and throws on the first one missing.
 * inflate produces a detached layout and passes it to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class EvneBexUpsellFriendsWantToWelcomeBinding implements ViewBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton goButton;

  @NonNull
  public final View nuxHighlight;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * The root is the fourth parameter here, not the first, so positional callers must keep this
   * order.
   */
  public EvneBexUpsellFriendsWantToWelcomeBinding(@NonNull TextView body,
      @NonNull MaterialButton goButton, @NonNull View nuxHighlight,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.body = body;
    this.goButton = goButton;
    this.nuxHighlight = nuxHighlight;
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static EvneBexUpsellFriendsWantToWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null test, so a break reports the first absent child; for
    // example, a missing nux_highlight is named even when title is absent too.
    missingId: {
      TextView body = (TextView)ViewBindings.findChildViewById(rootView, id = R.id.body);
      if (body == null) {
        break missingId;
      }

      MaterialButton goButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.go_button);
      if (goButton == null) {
        break missingId;
      }

      // The highlight is taken as a plain View with no cast, so any view type with this id is
      // accepted.
      View nuxHighlight = ViewBindings.findChildViewById(rootView, id = R.id.nux_highlight);
      if (nuxHighlight == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      TextView title = (TextView)ViewBindings.findChildViewById(rootView, id = com.instabug.all.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The title image is looked up as a MaterialButton and must have that type. The title image
      // and emoji are required but not kept.
      if (((MaterialButton)ViewBindings.findChildViewById(rootView, id = R.id.title_image)) == null) {
        break missingId;
      }

      if (((EmojiTextView)ViewBindings.findChildViewById(rootView, id = R.id.title_image_emoji)) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Arguments follow the constructor's
      // order, with the root fourth.
      return new EvneBexUpsellFriendsWantToWelcomeBinding(body, goButton, nuxHighlight,
          (ConstraintLayout) rootView, title);
    }
    // The missing child's numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexUpsellFriendsWantToWelcomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the returned root is unattached.
    View root = inflater.inflate(R.layout.social_club_upsell_friends_want_to_welcome, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
