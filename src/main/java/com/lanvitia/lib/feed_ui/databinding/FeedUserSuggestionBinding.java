/*
 * Binds the feed_user_suggestion card: a CardView root with avatar, bio, dismiss and follow
 * controls, a follows-me label, a name, and two included layouts wrapped in their own bindings.
 * bind looks up each child in order and exits the labeled block at the first missing one, so id
 * names it. For reason_container and social_proof it finds the included root by ID and passes it
 * to FeedReasonBinding.bind or SocialProofBinding.bind. The root is cast and the binding returned
 * only after all eight are found.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.core.ui.databinding.SocialProofBinding;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FeedUserSuggestionBinding implements ViewBinding {
  public final CardView rootView;

  public final AvatarView avatar;

  public final TextView bio;

  public final ImageView dismissButton;

  public final FollowingButton followButton;

  public final TextView followsMe;

  public final TextView name;

  /**
   * This field is a nested binding rather than a View: its getRoot is the view found under
   * reason_container, and its reason and divider are reached through it.
   */
  public final FeedReasonBinding reasonContainer;

  public final SocialProofBinding socialProof;

  public FeedUserSuggestionBinding(CardView rootView, AvatarView avatar,
      TextView bio, ImageView dismissButton, FollowingButton followButton,
      TextView followsMe, TextView name,
      FeedReasonBinding reasonContainer, SocialProofBinding socialProof) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bio = bio;
    this.dismissButton = dismissButton;
    this.followButton = followButton;
    this.followsMe = followsMe;
    this.name = name;
    this.reasonContainer = reasonContainer;
    this.socialProof = socialProof;
  }

  public static FeedUserSuggestionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.feed_user_suggestion, null, false));
  }

  public static FeedUserSuggestionBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Only avatar uses the R class imported from another package; the other IDs and the layout
      // name come from the app's R, written out in full.
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.bio;
      TextView bio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.dismiss_button;
      ImageView dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.follow_button;
      FollowingButton followButton = (FollowingButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.follows_me;
      TextView followsMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followsMe == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.reason_container;
      View reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }
      // FeedReasonBinding.bind throws its own NullPointerException if the included layout lacks
      // reason or reason_divider, so that message names the inner ID, not reason_container; it
      // also requires the included root to be a ConstraintLayout.
      FeedReasonBinding binding_reasonContainer = FeedReasonBinding.bind(reasonContainer);

      id = com.lanvitia.app.R.id.social_proof;
      View socialProof = ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }
      // Any exception from SocialProofBinding.bind propagates out of this method before the card
      // root is cast.
      SocialProofBinding binding_socialProof = SocialProofBinding.bind(socialProof);

      return new FeedUserSuggestionBinding((CardView) rootView, avatar, bio, dismissButton,
          followButton, followsMe, name, binding_reasonContainer, binding_socialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
