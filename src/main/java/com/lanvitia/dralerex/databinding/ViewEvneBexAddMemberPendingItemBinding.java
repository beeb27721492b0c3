/*
 * Binds a list item layout on a ConstraintLayout root holding a count, a title, a divider and a
 * selected icon. bind checks the four child IDs in order and throws on the first absent one. Only
 * the count, divider, title and root are kept in fields.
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

public final class ViewEvneBexAddMemberPendingItemBinding implements ViewBinding {
  public final TextView pendingCount;

  public final View pendingDivider;

  public final ConstraintLayout rootView;

  public final TextView pendingTitle;

  /**
   * rootView is the third parameter here, unlike the other bindings in this package, so callers
   * passing views by position must match this order.
   */
  public ViewEvneBexAddMemberPendingItemBinding(TextView pendingCount,
      View pendingDivider, ConstraintLayout rootView,
      TextView pendingTitle) {
    this.pendingCount = pendingCount;
    this.pendingDivider = pendingDivider;
    this.rootView = rootView;
    this.pendingTitle = pendingTitle;
  }

  public static ViewEvneBexAddMemberPendingItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.pending_divider;
      View pendingDivider = ViewBindings.findChildViewById(rootView, id);
      if (pendingDivider == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the count and divider are found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The icon must be present for bind to succeed, even though no field stores it.
      id = R.id.pending_selected_icon;
      ImageView pendingSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingSelectedIcon == null) {
        break missingId;
      }

      id = R.id.pending_title;
      TextView pendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingTitle == null) {
        break missingId;
      }

      return new ViewEvneBexAddMemberPendingItemBinding(pendingCount, pendingDivider,
          constraintLayout, pendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEvneBexAddMemberPendingItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_add_member_pending_item, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
