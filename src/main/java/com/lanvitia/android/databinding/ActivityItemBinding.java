/*
 * Binds the activity_item layout, a ConstraintLayout holding an avatar, a message and a creation
 * time. inflate creates the tree detached from any parent and passes it to bind. bind resolves all
 * three children or throws, then wraps them in public final fields.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AvatarView avatar;

  public final TextView message;

  public final TextView timeCreated;

  public ActivityItemBinding(ConstraintLayout rootView, AvatarView avatar,
      TextView message, TextView timeCreated) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.timeCreated = timeCreated;
  }

  public static ActivityItemBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_item, null, false));
  }

  /**
   * Looks up avatar, message and time_created in that order. Any null result breaks out before
   * construction, so every field of a returned binding is non-null.
   */
  public static ActivityItemBinding bind(View rootView) {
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

      id = R.id.time_created;
      TextView timeCreated = rootView.findViewById(id);
      if (timeCreated == null) {
        break missingId;
      }

      return new ActivityItemBinding((ConstraintLayout) rootView, avatar, message, timeCreated);
    }
    // id is the first ID whose lookup failed. For example, it is R.id.time_created when avatar and
    // message were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
