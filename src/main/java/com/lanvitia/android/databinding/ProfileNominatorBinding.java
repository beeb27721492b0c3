/*
 * Binds a ConstraintLayout-rooted layout holding four required child views, three TextViews and
 * one AvatarView. The layout is either inflated from profile_nominator or passed to bind as an
 * existing root. bind checks invited_count, join_date, nominator_avatar and nominator_name in that
 * order, and it leaves its labeled block at the first one absent, so the error names that id. When
 * all four are found, it casts the root and builds a holder whose fields never change.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileNominatorBinding implements ViewBinding {
  /**
   * Public and final; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final TextView invitedCount;

  public final TextView joinDate;

  public final AvatarView nominatorAvatar;

  public final TextView nominatorName;

  public ProfileNominatorBinding(ConstraintLayout rootView,
      TextView invitedCount, TextView joinDate,
      AvatarView nominatorAvatar, TextView nominatorName) {
    this.rootView = rootView;
    this.invitedCount = invitedCount;
    this.joinDate = joinDate;
    this.nominatorAvatar = nominatorAvatar;
    this.nominatorName = nominatorName;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach
   * getRoot() itself.
   */
  public static ProfileNominatorBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_nominator, null, false));
  }

  public static ProfileNominatorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.invited_count;
      TextView invitedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitedCount == null) {
        break missingId;
      }

      id = R.id.join_date;
      TextView joinDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (joinDate == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.nominator_avatar;
      AvatarView nominatorAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (nominatorAvatar == null) {
        break missingId;
      }

      id = R.id.nominator_name;
      TextView nominatorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominatorName == null) {
        break missingId;
      }

      return new ProfileNominatorBinding((ConstraintLayout) rootView, invitedCount, joinDate,
          nominatorAvatar, nominatorName);
    }
    // Reached only through break. At that point id still holds the constant of the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
