/*
 * Binds the club-suggestion card: a CardView root with an avatar, description, dismiss glyph, join
 * button, name and two included sub-layouts wrapped in their own bindings. bind finds each child
 * by id in order. For each of the two includes it finds the container view and hands it to
 * FeedReasonBinding.bind or SocialProofBinding.bind. A missing top-level id ends in a
 * NullPointerException naming that id. Unqualified R in this file is the imported library class,
 * so app ids are written with the full class name.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.common.TightTextView;
import com.lanvitia.core.ui.databinding.SocialProofBinding;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedClubSuggestionBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same CardView.
   */
  public final CardView rootView;

  public final AvatarView avatar;

  public final TextView description;

  public final GlyphImageView dismissButton;

  public final Button joinButton;

  public final TightTextView name;

  /**
   * Nested bindings for included layouts, built by bind from their container views so the included
   * children are reachable through these objects.
   */
  public final FeedReasonBinding reasonContainer;

  public final SocialProofBinding socialProof;

  public FeedClubSuggestionBinding(CardView rootView, AvatarView avatar,
      TextView description, GlyphImageView dismissButton,
      Button joinButton, TightTextView name,
      FeedReasonBinding reasonContainer, SocialProofBinding socialProof) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.dismissButton = dismissButton;
    this.joinButton = joinButton;
    this.name = name;
    this.reasonContainer = reasonContainer;
    this.socialProof = socialProof;
  }

  public static FeedClubSuggestionBinding bind(View rootView) {
    int id;
    missingId: {
      // avatar is taken from com.instabug.all.R while the rest come from com.lanvitia.app.R. Both
      // must resolve to ids in this layout.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dismiss_button;
      GlyphImageView dismissButton = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.join_button;
      Button joinButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TightTextView name = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reason_container;
      View reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }
      // Built right after the container is found and before the next id is tried, so social_proof
      // is looked up only after this nested bind has returned.
      FeedReasonBinding binding_reasonContainer = FeedReasonBinding.bind(reasonContainer);

      id = com.lanvitia.app.R.id.social_proof;
      View socialProof = ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }
      SocialProofBinding binding_socialProof = SocialProofBinding.bind(socialProof);

      // The root must be a CardView, or this cast throws ClassCastException.
      return new FeedClubSuggestionBinding((CardView) rootView, avatar, description, dismissButton,
          joinButton, name, binding_reasonContainer, binding_socialProof);
    }
    // Reached only through a break from a top-level lookup, with id holding the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FeedClubSuggestionBinding inflate(LayoutInflater inflater) {
    // The app's layout id is written out in full because R in this file is the imported library
    // class.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.feed_club_suggestion, null, false));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
