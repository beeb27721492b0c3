/*
 * Binds a waitlist list item: a ConstraintLayout root holding a number text, a title text and a
 * selected icon. bind casts the root first, then looks up the three children in order. It throws
 * with the resource name of the first one that is absent.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewEvneBexAddMemberWaitlistItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView waitlistNum;

  public final TextView waitlistTitle;

  public ViewEvneBexAddMemberWaitlistItemBinding(ConstraintLayout rootView,
      TextView waitlistNum, TextView waitlistTitle) {
    this.rootView = rootView;
    this.waitlistNum = waitlistNum;
    this.waitlistTitle = waitlistTitle;
  }

  public static ViewEvneBexAddMemberWaitlistItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException even
      // when all the children exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.waitlist_num;
      TextView waitlistNum = ViewBindings.findChildViewById(rootView, id);
      if (waitlistNum == null) {
        break missingId;
      }

      // Must be present for bind to succeed, though only the number and title are kept.
      id = R.id.waitlist_selected_icon;
      ImageView waitlistSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (waitlistSelectedIcon == null) {
        break missingId;
      }

      id = R.id.waitlist_title;
      TextView waitlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitlistTitle == null) {
        break missingId;
      }

      return new ViewEvneBexAddMemberWaitlistItemBinding(constraintLayout, waitlistNum,
          waitlistTitle);
    }
    // Turns the leftover id into its package:type/entry name for the message, for example the
    // waitlist_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexAddMemberWaitlistItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_add_member_waitlist_item, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
