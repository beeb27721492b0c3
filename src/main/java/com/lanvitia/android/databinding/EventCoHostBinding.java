/*
 * Binds the event_co_host layout for one co-host row: a divider, a name, a remove icon, a "with"
 * label and an avatar. bind resolves the children by ID, casts the root and passes that same
 * ConstraintLayout as both rootView and rootLayout. Only rootLayout is public, so callers reach
 * the root either through it or through getRoot. inflate supplies an unattached tree to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class EventCoHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View eventCoHostDivider;

  public final TextView eventCoHostName;

  public final ImageView eventCoHostRemove;

  /**
   * Set to the same object as rootView when built by bind, but publicly readable.
   */
  public final ConstraintLayout rootLayout;

  public final TextView eventCoHostWith;

  public final AvatarView eventCoHostWithAvatar;

  public EventCoHostBinding(ConstraintLayout rootView,
      View eventCoHostDivider, TextView eventCoHostName,
      ImageView eventCoHostRemove, ConstraintLayout rootLayout,
      TextView eventCoHostWith, AvatarView eventCoHostWithAvatar) {
    this.rootView = rootView;
    this.eventCoHostDivider = eventCoHostDivider;
    this.eventCoHostName = eventCoHostName;
    this.eventCoHostRemove = eventCoHostRemove;
    this.rootLayout = rootLayout;
    this.eventCoHostWith = eventCoHostWith;
    this.eventCoHostWithAvatar = eventCoHostWithAvatar;
  }

  public static EventCoHostBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.event_co_host, null, false));
  }

  /**
   * Looks up event_co_host_divider, event_co_host_name and event_co_host_remove, casts the root,
   * then looks up event_co_host_with and event_co_host_with_avatar.
   */
  public static EventCoHostBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.event_co_host_divider;
      View eventCoHostDivider = rootView.findViewById(id);
      if (eventCoHostDivider == null) {
        break missingId;
      }

      id = R.id.event_co_host_name;
      TextView eventCoHostName = rootView.findViewById(id);
      if (eventCoHostName == null) {
        break missingId;
      }

      id = R.id.event_co_host_remove;
      ImageView eventCoHostRemove = rootView.findViewById(id);
      if (eventCoHostRemove == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing divider, name or remove icon is therefore
      // reported before a wrong root type could throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.event_co_host_with;
      TextView eventCoHostWith = rootView.findViewById(id);
      if (eventCoHostWith == null) {
        break missingId;
      }

      id = R.id.event_co_host_with_avatar;
      AvatarView eventCoHostWithAvatar = rootView.findViewById(id);
      if (eventCoHostWithAvatar == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so the private and public
      // root fields refer to one view.
      return new EventCoHostBinding(rootLayout, eventCoHostDivider,
          eventCoHostName, eventCoHostRemove, rootLayout, eventCoHostWith, eventCoHostWithAvatar);
    }
    // id names the first missing child; for example, it is R.id.event_co_host_with when the first
    // three lookups and the cast succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
