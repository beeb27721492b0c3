/*
 * Binds the actionable_activity_item layout to typed fields. inflate builds a detached view tree
 * and hands its root to bind. bind looks up each required child by ID in a fixed order and builds
 * the holder only when every lookup succeeds. Callers then read the avatar, message, both buttons
 * and the timestamp from public final fields, and getRoot returns the ConstraintLayout root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActionableActivityItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView message;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView timeCreated;

  public ActionableActivityItemBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView message, Button primaryButton, Button secondaryButton,
      TextView timeCreated) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.timeCreated = timeCreated;
  }

  /**
   * A null parent with attachToRoot false leaves the new tree unattached, so the caller must add
   * getRoot() to a container itself.
   */
  public static ActionableActivityItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.actionable_activity_item, null, false));
  }

  /**
   * Looks up avatar, message, primary_button, secondary_button and time_created in that order. A
   * null result for any of them skips the constructor, so a returned binding never holds a null
   * child.
   */
  public static ActionableActivityItemBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.time_created;
      TextView timeCreated = rootView.findViewById(id);
      if (timeCreated == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActionableActivityItemBinding((ConstraintLayout) rootView, avatar, message,
          primaryButton, secondaryButton, timeCreated);
    }
    // id still holds the last ID tried, so the error names exactly the first absent view. For
    // example, if avatar was found but message was not, it names R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
