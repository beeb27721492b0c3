/*
 * Binds the recent-payment row. bind looks up the amount label, avatar, name, thanks button and
 * creation-time text inside a ConstraintLayout and wraps them in one holder. That lets callers
 * fill the row through fields instead of repeated findViewById calls.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton thanksButton;

  @NonNull
  public final TextView timeCreated;

  public RecentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountLabel,
      @NonNull AvatarView avatar, @NonNull TextView name, @NonNull MaterialButton thanksButton,
      @NonNull TextView timeCreated) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.avatar = avatar;
    this.name = name;
    this.thanksButton = thanksButton;
    this.timeCreated = timeCreated;
  }

  @NonNull
  public static RecentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation uses no parent, so the returned root is unattached until a caller adds it.
    return bind(inflater.inflate(R.layout.recent_payment, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static RecentPaymentBinding bind(@NonNull View view) {
    int id;
    // Lookups go in a fixed order, and the first null jumps past the return. For example, a layout
    // without thanks_button fails with id equal to that id, and time_created is never searched.
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (amountLabel == null) {
        break missingId;
      }

      // The avatar id is taken from a different R class than the other ids in this method.
      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thanks_button;
      MaterialButton thanksButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
      if (thanksButton == null) {
        break missingId;
      }

      id = R.id.time_created;
      TextView timeCreated = (TextView) ViewBindings.findChildViewById(view, id);
      if (timeCreated == null) {
        break missingId;
      }

      // The view is cast to ConstraintLayout only after all five lookups succeed.
      return new RecentPaymentBinding((ConstraintLayout) view, amountLabel, avatar, name,
          thanksButton, timeCreated);
    }
    // Resolving the id to its name makes the error state which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
