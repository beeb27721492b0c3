/*
 * Binds the event_club_action layout, exposing its body text, icon and title over a
 * ConstraintLayout root. bind looks up the three children in order and throws for the first that
 * is missing. inflate produces a parentless tree and delegates to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventClubActionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView body;

  public final ImageView icon;

  public final TextView title;

  public EventClubActionBinding(ConstraintLayout rootView, TextView body, ImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  public static EventClubActionBinding bind(View rootView) {
    int id;
    // The error path after this block reports whichever id was assigned last. For example, if body
    // is found but the icon is not, the message names R.id.icon from the other R class.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The icon and title ids are read from a different R class than R.id.body.
      id = com.instabug.all.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only once all three children exist.
      return new EventClubActionBinding((ConstraintLayout) rootView, body, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventClubActionBinding inflate(LayoutInflater inflater) {
    // The inflated tree is not attached to any parent.
    return bind(inflater.inflate(R.layout.event_club_action, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
