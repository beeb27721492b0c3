/*
 * Binds the lock-a-room tooltip: a LinearLayout with a body and a title. bind requires both and
 * returns a holder whose root is reachable only through getRoot.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TooltipLockARoomBinding implements ViewBinding {
  /**
   * No public access, so callers must use getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public TooltipLockARoomBinding(LinearLayout rootView, @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static TooltipLockARoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.tooltip_lock_a_room, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static TooltipLockARoomBinding bind(@NonNull View view) {
    int id;
    // Lookups stop at the first null. If only the title is missing, id holds the title id when the
    // block ends.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(view, id);
      if (body == null) {
        break missingId;
      }

      // The title id comes from a different R class than the body id.
      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout even though it is not kept.
      LinearLayout root = (LinearLayout) view;
      return new TooltipLockARoomBinding((LinearLayout) view, body, title);
    }
    // The missing id is resolved to a name for the error.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
