/*
 * Binds the social_club_founding_member layout, a ConstraintLayout holding an avatar, a
 * last-active dot, a progress bar, a name and a selection icon. bind resolves the five children in
 * a fixed order, stops at the first one absent and reports its resource name. On success every
 * field is non-null, and inflate and bind share this one path.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EvneBexFoundingMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView lastActiveDot;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIcon;

  public EvneBexFoundingMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ImageView lastActiveDot, @NonNull ProgressBar loading,
      @NonNull TextView name, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.lastActiveDot = lastActiveDot;
    this.loading = loading;
    this.name = name;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static EvneBexFoundingMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar id is taken from com.instabug.all.R, while the other four come from the app's R
      // import.
      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.last_active_dot;
      ImageView lastActiveDot = ViewBindings.findChildViewById(rootView, id);
      if (lastActiveDot == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new EvneBexFoundingMemberBinding((ConstraintLayout) rootView, avatar, lastActiveDot,
          loading, name, selectedIcon);
    }
    // Reached only by a break, so id still holds the failing lookup's id: if loading were absent,
    // the message would end with the resource name of R.id.loading, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexFoundingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is returned detached and goes straight to bind.
    View root = inflater.inflate(R.layout.social_club_founding_member, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
