/*
 * Binds the social_club_contact_item layout. bind checks for four child views under a
 * ConstraintLayout root and keeps the avatar, name and selection icon in public final fields.
 * inflate creates the layout without a parent and routes it through bind, so both entry points
 * apply the same checks. The id constants come from two R classes, and which one a lookup names
 * decides the constant it uses.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Here, R is the instabug class. The remaining ids and the layout are taken from
 * com.lanvitia.app.R explicitly.
 */
public final class EvneBexContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedIcon;

  public EvneBexContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView name, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static EvneBexContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // contact_badge must be present or binding fails, yet the binding stores no reference to it,
      // so callers cannot reach it through this class.
      id = com.lanvitia.app.R.id.contact_badge;
      GlyphImageView contactBadge = ViewBindings.findChildViewById(rootView, id);
      if (contactBadge == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-id message.
      return new EvneBexContactItemBinding((ConstraintLayout) rootView, avatar, name,
          selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvneBexContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.lanvitia.app.R.layout.social_club_contact_item, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
