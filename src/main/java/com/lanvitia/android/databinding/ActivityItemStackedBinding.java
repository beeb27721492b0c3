/*
 * Binds the activity_item_stacked layout, whose root must be a ConstraintLayout containing avatar,
 * message and next views. bind requires all three children to exist. The constructor keeps only
 * the root and message in fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityItemStackedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView message;

  public ActivityItemStackedBinding(ConstraintLayout rootView, ImageView avatar,
      TextView message, ImageView next) {
    this.rootView = rootView;
    this.message = message;
  }

  public static ActivityItemStackedBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_item_stacked, null, false));
  }

  /**
   * Checks avatar, message and next in that order. A missing avatar or next still makes bind
   * throw, even though neither view is stored.
   */
  public static ActivityItemStackedBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new ActivityItemStackedBinding((ConstraintLayout) rootView, avatar, message, next);
    }
    // id holds the ID that failed; for example, it is R.id.next when avatar and message were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
