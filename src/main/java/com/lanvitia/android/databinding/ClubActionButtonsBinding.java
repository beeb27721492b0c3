/*
 * Binds the club_action_buttons layout. bind looks up twelve required children in a fixed order
 * and casts each one. Eleven of them reach the constructor as fields beside the ConstraintLayout
 * root. The club action button container is required but kept in no field. Any missing id stops
 * the lookup with a NullPointerException naming it, so every button must exist in the layout,
 * visible or not.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubActionButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addMembers;

  @NonNull
  public final Button applyToJoin;

  @NonNull
  public final Button inviteMembers;

  @NonNull
  public final LinearLayout inviterAttribution;

  @NonNull
  public final AvatarView inviterAvatar;

  @NonNull
  public final TextView inviterNameWithMessage;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button joinTheClub;

  @NonNull
  public final Button member;

  @NonNull
  public final Button nominateMembers;

  @NonNull
  public final Button scheduleRoomButton;

  /**
   * Parameters follow field order; eight of them are Button, so passing two buttons in swapped
   * positions compiles and silently binds each field to the other view.
   */
  public ClubActionButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addMembers,
      @NonNull Button applyToJoin, @NonNull Button inviteMembers,
      @NonNull LinearLayout inviterAttribution, @NonNull AvatarView inviterAvatar,
      @NonNull TextView inviterNameWithMessage, @NonNull Button joinButton,
      @NonNull Button joinTheClub, @NonNull Button member, @NonNull Button nominateMembers,
      @NonNull Button scheduleRoomButton) {
    this.rootView = rootView;
    this.addMembers = addMembers;
    this.applyToJoin = applyToJoin;
    this.inviteMembers = inviteMembers;
    this.inviterAttribution = inviterAttribution;
    this.inviterAvatar = inviterAvatar;
    this.inviterNameWithMessage = inviterNameWithMessage;
    this.joinButton = joinButton;
    this.joinTheClub = joinTheClub;
    this.member = member;
    this.nominateMembers = nominateMembers;
    this.scheduleRoomButton = scheduleRoomButton;
  }

  @NonNull
  public static ClubActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_action_buttons, null, false));
  }

  @NonNull
  public static ClubActionButtonsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // The labeled block holds the only return; each failed lookup breaks out to the throw below,
    // with id still set to the view not found.
    missingId: {
      id = R.id.add_members;
      Button addMembers = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addMembers == null) {
        break missingId;
      }

      id = R.id.apply_to_join;
      Button applyToJoin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (applyToJoin == null) {
        break missingId;
      }

      // The container is checked and cast to LinearLayout but not passed to the constructor, so
      // bind fails if it is missing even though no field exposes it.
      id = R.id.club_action_button_container;
      LinearLayout clubActionButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.invite_members;
      Button inviteMembers = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inviteMembers == null) {
        break missingId;
      }

      id = R.id.inviter_attribution;
      LinearLayout inviterAttribution = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviterAttribution == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      AvatarView inviterAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_name_with_message;
      TextView inviterNameWithMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviterNameWithMessage == null) {
        break missingId;
      }

      // Example: if join_button and schedule_room_button are both missing, the break happens here
      // and the message names join_button, since lookups stop at the first failure.
      id = R.id.join_button;
      Button joinButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.join_the_club;
      Button joinTheClub = (Button) ViewBindings.findChildViewById(rootView, id);
      if (joinTheClub == null) {
        break missingId;
      }

      id = R.id.member;
      Button member = (Button) ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.nominate_members;
      Button nominateMembers = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nominateMembers == null) {
        break missingId;
      }

      id = R.id.schedule_room_button;
      Button scheduleRoomButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (scheduleRoomButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ClubActionButtonsBinding((ConstraintLayout) rootView, addMembers, applyToJoin,
          inviteMembers, inviterAttribution, inviterAvatar, inviterNameWithMessage, joinButton,
          joinTheClub, member, nominateMembers, scheduleRoomButton);
    }
    // getResourceName gives the id in package:type/entry form and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
