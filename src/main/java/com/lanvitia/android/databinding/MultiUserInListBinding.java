/*
 * Binds a list row showing three avatars and a name, either by inflating its layout or by wrapping
 * an existing root. bind requires all four children in the order avatar_1, avatar_2, avatar_3,
 * name, and keeps every one of them. The first ID it cannot find ends the search and is named in
 * the thrown NullPointerException.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MultiUserInListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar1;

  public final AvatarView avatar2;

  public final AvatarView avatar3;

  public final TextView name;

  public MultiUserInListBinding(ConstraintLayout rootView, AvatarView avatar1,
      AvatarView avatar2, AvatarView avatar3, TextView name) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.name = name;
  }

  public static MultiUserInListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.multi_user_in_list, null, false));
  }

  public static MultiUserInListBinding bind(View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so if avatar_2 is missing the error names
    // avatar_2, and avatar_3 and name are never searched.
    missingId: {
      id = R.id.avatar_1;
      AvatarView avatar1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      AvatarView avatar2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      AvatarView avatar3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a wrong root type fails here
      // with ClassCastException.
      return new MultiUserInListBinding(((ConstraintLayout) rootView), avatar1, avatar2, avatar3,
          name);
    }
    // Only the first missing child is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
