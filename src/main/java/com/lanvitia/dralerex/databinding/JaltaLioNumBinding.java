/*
 * Binds the social_club_waitlist_num layout: a ConstraintLayout root with title and waitlist
 * number text views kept as fields, plus an avatar and a selected icon that must exist. bind
 * checks IDs from two R classes in order and reports the first absent one through a
 * NullPointerException. inflate creates the tree without a parent and binds it. The root is held
 * privately and reached only through getRoot.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class JaltaLioNumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final TextView waitlistNum;

  public JaltaLioNumBinding(ConstraintLayout rootView, TextView title, TextView waitlistNum) {
    this.rootView = rootView;
    this.title = title;
    this.waitlistNum = waitlistNum;
  }

  /**
   * The plain R in this file is com.instabug.all.R, so app IDs and the layout are spelled out as
   * com.lanvitia.app.R.
   */
  public static JaltaLioNumBinding bind(View rootView) {
    int id;
    missingId: {
      // avatar is the only ID here read through the imported R.
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.selected_icon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // title names the same class as the import, but is written out in full.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.waitlist_num;
      TextView waitlistNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitlistNum == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The binding is built only after all four lookups have succeeded.
      return new JaltaLioNumBinding((ConstraintLayout) rootView, title, waitlistNum);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only the layout name is taken from com.lanvitia.app.R here.
   */
  public static JaltaLioNumBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(com.lanvitia.app.R.layout.social_club_waitlist_num, null, false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
