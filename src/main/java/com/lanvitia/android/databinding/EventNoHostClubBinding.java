/*
 * Binds the event_no_host_club layout, with a title and a selection icon in a ConstraintLayout
 * root. bind casts the root before any lookup, then requires both children in order. inflate
 * creates a parentless tree and binds it.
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

public final class EventNoHostClubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final ImageView selectedIcon;

  public EventNoHostClubBinding(ConstraintLayout rootView, TextView title, ImageView selectedIcon) {
    this.rootView = rootView;
    this.title = title;
    this.selectedIcon = selectedIcon;
  }

  public static EventNoHostClubBinding bind(View rootView) {
    // A root of the wrong type fails here before any child is checked.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // On a break, id is the failed lookup. For example, if the title is found but selected_icon is
    // not, the message names R.id.selected_icon.
    missingId: {
      // This uses the same title id as EventHostClubBinding.
      id = R.id.event_host_club_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new EventNoHostClubBinding(layout, title, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventNoHostClubBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the caller must attach it.
    return bind(inflater.inflate(R.layout.event_no_host_club, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
