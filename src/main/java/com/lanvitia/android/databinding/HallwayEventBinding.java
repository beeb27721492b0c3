/*
 * Binds R.layout.hallway_event, a ConstraintLayout holding an RSVPButton and four TextViews. bind
 * looks the children up in a fixed order and casts the root once the first three have been found.
 * It builds the binding only after all five children are present. A missing child makes it throw a
 * NullPointerException naming that child's ID.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.RSVPButton;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class HallwayEventBinding implements ViewBinding {
  @NonNull
  public final RSVPButton bellIcon;

  @NonNull
  public final TextView club;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public HallwayEventBinding(@NonNull ConstraintLayout layout, @NonNull RSVPButton bellIcon,
      @NonNull TextView club, @NonNull TextView date, @NonNull ConstraintLayout root,
      @NonNull TextView time, @NonNull TextView title) {
    this.bellIcon = bellIcon;
    this.club = club;
    this.date = date;
    this.rootView = root;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static HallwayEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree that the caller must attach.
    return bind(inflater.inflate(R.layout.hallway_event, null, false));
  }

  @NonNull
  public static HallwayEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the absent view; if date is
    // missing, the message names date, and time and title are not searched.
    missingId: {
      id = R.id.bell_icon;
      RSVPButton bellIcon = rootView.findViewById(id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.club;
      TextView club = rootView.findViewById(id);
      if (club == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before time and title are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // root fills both the first and the fifth parameter, and the constructor stores the fifth as
      // rootView.
      return new HallwayEventBinding(root, bellIcon, club, date, root, time, title);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
