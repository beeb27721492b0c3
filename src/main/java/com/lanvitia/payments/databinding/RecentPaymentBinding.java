/*
 * Binds a recent-payment row made of an amount label, avatar, name, thanks button and creation
 * time. inflate builds the row with no parent and bind finds those five children by id in order,
 * throwing a NullPointerException that names the first absent one. When all are found, bind wraps
 * them with the root. rootView is public here, so callers can read it directly as well as through
 * getRoot.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class RecentPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView amountLabel;

  public final AvatarView avatar;

  public final TextView name;

  public final MaterialButton thanksButton;

  public final TextView timeCreated;

  /**
   * Assigns the views without null checks; bind is what ensures each was found.
   */
  public RecentPaymentBinding(ConstraintLayout rootView, TextView amountLabel, AvatarView avatar,
      TextView name, MaterialButton thanksButton, TextView timeCreated) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.avatar = avatar;
    this.name = name;
    this.thanksButton = thanksButton;
    this.timeCreated = timeCreated;
  }

  public static RecentPaymentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recent_payment, null, false));
  }

  /**
   * Each id is stored before its lookup so the first null result can be reported by name. If, say,
   * thanks_button is missing, time_created is never searched and the message names thanks_button.
   */
  public static RecentPaymentBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, R.id.amount_label);
      if (amountLabel == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.thanks_button;
      MaterialButton thanksButton = ViewBindings.findChildViewById(rootView, R.id.thanks_button);
      if (thanksButton == null) {
        break missingId;
      }

      id = R.id.time_created;
      TextView timeCreated = ViewBindings.findChildViewById(rootView, R.id.time_created);
      if (timeCreated == null) {
        break missingId;
      }

      // No separate check precedes the cast, so a root of another type throws ClassCastException
      // here after all five lookups succeed.
      return new RecentPaymentBinding((ConstraintLayout) rootView, amountLabel, avatar, name,
          thanksButton, timeCreated);
    }
    // Reached only through a break, so id holds the failed lookup; the name comes back in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
