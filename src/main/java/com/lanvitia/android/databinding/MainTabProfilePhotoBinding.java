/*
 * Wraps the profile-photo tab layout, whose root is a FrameLayout, and exposes its avatar. bind
 * also requires the selected_indicator child but keeps no field for it. When either child is
 * missing, bind throws a NullPointerException naming the first ID that was not found.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MainTabProfilePhotoBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AvatarView avatar;

  public MainTabProfilePhotoBinding(FrameLayout rootView, AvatarView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  public static MainTabProfilePhotoBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.main_tab_profile_photo, null, false));
  }

  public static MainTabProfilePhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // selected_indicator is looked up only so that its absence fails the bind.
      id = com.lanvitia.app.R.id.selected_indicator;
      GlyphImageView selectedIndicator = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // Both children were found, so the only failure left is a ClassCastException when the root
      // is not a FrameLayout.
      return new MainTabProfilePhotoBinding(((FrameLayout) rootView), avatar);
    }
    // id holds avatar's ID if the first lookup failed, and otherwise selected_indicator's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
