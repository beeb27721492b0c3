/*
 * Binds a layout that holds an avatar and a close image under a ConstraintLayout root. bind checks
 * both by ID and builds the binding, or throws naming whichever one was missing. inflate creates
 * the tree detached before calling bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfilePhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final ImageView close;

  public FragmentProfilePhotoBinding(ConstraintLayout rootView, AvatarView avatar, ImageView close) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
  }

  /**
   * avatar is checked before close, so a layout lacking both reports avatar. A root of another
   * type passes both checks and then fails the cast with ClassCastException.
   */
  public static FragmentProfilePhotoBinding bind(View rootView) {
    int id = R.id.avatar;
    AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatar != null) {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close != null) {
        // The root view must be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new FragmentProfilePhotoBinding((ConstraintLayout) rootView, avatar, close);
      }
    }
    // The message carries the missing ID's resource name, taken from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentProfilePhotoBinding inflate(LayoutInflater inflater) {
    final View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_profile_photo,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
