/*
 * Binds the club_nominations_preview layout, which holds an approve button and three numbered
 * avatar and name views. bind looks up the button, then avatar1 to avatar3, then name1 to name3,
 * throwing a NullPointerException with the first missing id's name. With all seven found it casts
 * the root to ConstraintLayout and builds the binding; inflate hands bind a detached tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubNominationsPreviewBinding implements ViewBinding {
  /**
   * Public as well as exposed through getRoot.
   */
  public final ConstraintLayout rootView;

  public final Button approveButton;

  public final AvatarView avatar1;

  public final AvatarView avatar2;

  public final AvatarView avatar3;

  public final TextView name1;

  public final TextView name2;

  public final TextView name3;

  /**
   * Stores the given views as they are; bind is what ensures none is null.
   */
  public ClubNominationsPreviewBinding(ConstraintLayout rootView, Button approveButton,
      AvatarView avatar1, AvatarView avatar2, AvatarView avatar3, TextView name1, TextView name2,
      TextView name3) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
  }

  public static ClubNominationsPreviewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_nominations_preview, null, false));
  }

  public static ClubNominationsPreviewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // All avatars are checked before any name, so with avatar2 and name1 both absent the message
    // names avatar2.
    missingId: {
      id = R.id.approve_button;
      Button approveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.avatar1;
      AvatarView avatar1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      AvatarView avatar2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      AvatarView avatar3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // Arguments follow the parameter order; swapping two same-typed views, such as name1 and
      // name2, would still compile.
      return new ClubNominationsPreviewBinding((ConstraintLayout) rootView, approveButton, avatar1,
          avatar2, avatar3, name1, name2, name3);
    }
    // Resolves the last recorded id to a package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
