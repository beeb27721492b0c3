/*
 * Binds a comment row with an avatar, comment text and a name under a ConstraintLayout root. bind
 * checks the three ids in order, avatar first. The first absent one ends the lookup with an
 * exception naming it.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * The avatar id comes from the com.instabug.all R class while the other ids and the layout come
 * from com.lanvitia.app.R.
 */
public final class ViewReshareCommentBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot. Both give the cast root that was passed to bind.
   */
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView comment;

  public final TextView name;

  public ViewReshareCommentBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView comment, TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
  }

  public static ViewReshareCommentBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's XML layout params are not applied. The caller
    // attaches the view itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.view_reshare_comment, null, false));
  }

  public static ViewReshareCommentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewReshareCommentBinding((ConstraintLayout) rootView, avatar, comment, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
