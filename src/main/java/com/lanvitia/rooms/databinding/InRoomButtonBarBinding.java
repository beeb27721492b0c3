/*
 * Collects five child views of a button bar from a root view the caller already has. There is no
 * inflate method, so the view tree must be created elsewhere and passed to bind. The root is kept
 * as a plain View without a cast, so bind accepts any root type. Only the five child lookups can
 * make it fail.
 */
package com.lanvitia.rooms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class InRoomButtonBarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, which is why getRoot also returns View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final ImageView chatButtonBadge;

  @NonNull
  public final Button clipsButton;

  @NonNull
  public final GlyphImageView inviteFriendsButton;

  @NonNull
  public final Button shareButton;

  public InRoomButtonBarBinding(@NonNull View rootView, @NonNull Button chatButton,
      @NonNull ImageView chatButtonBadge, @NonNull Button clipsButton,
      @NonNull GlyphImageView inviteFriendsButton, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.chatButtonBadge = chatButtonBadge;
    this.clipsButton = clipsButton;
    this.inviteFriendsButton = inviteFriendsButton;
    this.shareButton = shareButton;
  }

  @NonNull
  public static InRoomButtonBarBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that returned null.
    int id;
    missingId: {
      id = R.id.chat_button;
      Button chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chat_button_badge;
      ImageView chatButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonBadge == null) {
        break missingId;
      }

      id = R.id.clips_button;
      Button clipsButton = ViewBindings.findChildViewById(rootView, id);
      if (clipsButton == null) {
        break missingId;
      }

      id = R.id.invite_friends_button;
      GlyphImageView inviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // rootView is passed on as it is, so no cast can throw at this step, unlike the other
      // bindings here.
      return new InRoomButtonBarBinding(rootView, chatButton, chatButtonBadge, clipsButton,
          inviteFriendsButton, shareButton);
    }
    // For example, if chat_button_badge is missing, id still equals that ID, and the exception
    // message names it; getResourceName throws its own exception for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
