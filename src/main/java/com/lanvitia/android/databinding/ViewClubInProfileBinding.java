/*
 * Binds the view_club_in_profile layout: a CardView root and six child views, an avatar, a second
 * image, the club name, a badge, a join button and a subtitle. bind looks each up by id in a fixed
 * order, casting it to its type, and throws a NullPointerException naming the first id it cannot
 * find. inflate creates the layout detached and hands it to bind. Unlike ViewClubInGridBinding, it
 * binds no count text and no included section.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewClubInProfileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView avatarHouse;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final ImageView endBadge;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final TextView subtitle;

  public ViewClubInProfileBinding(@NonNull CardView rootView, @NonNull AvatarView avatar,
      @NonNull ImageView avatarHouse, @NonNull TextView clubName, @NonNull ImageView endBadge,
      @NonNull MaterialButton joinButton, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHouse = avatarHouse;
    this.clubName = clubName;
    this.endBadge = endBadge;
    this.joinButton = joinButton;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ViewClubInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false leave the card detached, so the caller adds getRoot() to
    // its own container.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.view_club_in_profile, null, false));
  }

  @NonNull
  public static ViewClubInProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned just before its search so that, on a break, id names the view that was
    // not found. Example: if club_name is missing, id holds the club_name id when control leaves
    // the block.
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
      // Declared as MaterialButton, so a different button type at this id fails with
      // ClassCastException rather than the missing-view exception.
      MaterialButton joinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a CardView for this cast to
      // pass.
      return new ViewClubInProfileBinding((CardView) rootView, avatar, avatarHouse, clubName,
          endBadge, joinButton, subtitle);
    }
    // getResourceName maps the failing numeric id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
