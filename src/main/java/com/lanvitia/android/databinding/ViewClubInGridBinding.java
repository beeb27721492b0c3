/*
 * Binds the view_club_in_grid layout: a CardView root holding an avatar, two images, three text
 * views, a join button and an included section. bind finds the eight children in a fixed order,
 * casting each to its declared type, and throws a NullPointerException naming the first one
 * missing. The included section is not kept as a plain view but wrapped in its own
 * SocialProofBinding, so callers reach its inner views through socialProof. inflate builds the
 * layout without a parent and delegates to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.core.ui.databinding.SocialProofBinding;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewClubInGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView avatarHouse;

  @NonNull
  public final TextView clubCount;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView endBadge;

  @NonNull
  public final MaterialButton joinButton;

  /**
   * Nested binding for the included layout rather than a View. Its views are reached through that
   * object's own fields.
   */
  @NonNull
  public final SocialProofBinding socialProof;

  @NonNull
  public final TextView subtitle;

  public ViewClubInGridBinding(@NonNull CardView rootView, @NonNull AvatarView avatar,
      @NonNull ImageView avatarHouse, @NonNull TextView clubCount, @NonNull TextView clubName,
      @NonNull ImageView endBadge, @NonNull MaterialButton joinButton,
      @NonNull SocialProofBinding socialProof, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHouse = avatarHouse;
    this.clubCount = clubCount;
    this.clubName = clubName;
    this.endBadge = endBadge;
    this.joinButton = joinButton;
    this.socialProof = socialProof;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ViewClubInGridBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.view_club_in_grid, null, false));
  }

  @NonNull
  public static ViewClubInGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search so a break leaves it naming the missing child. Example: if
    // join_button is absent, the block exits after the sixth lookup with id equal to the
    // join_button id.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.avatar_house;
      ImageView avatarHouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHouse == null) {
        break missingId;
      }

      CardView rootView1 = (CardView) rootView;

      id = com.lanvitia.app.R.id.club_count;
      TextView clubCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubCount == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.club_name;
      TextView clubName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.end_badge;
      ImageView endBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (endBadge == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.join_button;
      MaterialButton joinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.social_proof;
      // Found as a plain View because it is the root of an included layout. Only a null result is
      // checked here before it is wrapped.
      View socialProof = ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }
      // SocialProofBinding.bind builds the nested binding from the included root. This runs before
      // subtitle is checked, so it happens even when that later lookup fails.
      SocialProofBinding binding_socialProof = SocialProofBinding.bind(socialProof);

      id = com.lanvitia.app.R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a CardView.
      return new ViewClubInGridBinding((CardView) rootView, avatar, avatarHouse, clubCount, clubName,
          endBadge, joinButton, binding_socialProof, subtitle);
    }
    // Reached only by a break. It converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
