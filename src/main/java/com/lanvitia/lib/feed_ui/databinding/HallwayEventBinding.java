/*
 * Binds the hallway_event layout: a ConstraintLayout root with an RSVPButton bell icon and
 * TextViews for club, date, time and title. bind looks up the children one at a time and exits the
 * labeled block at the first missing one, so the NullPointerException names it. It casts the root
 * partway through, between the date and time lookups, and passes that cast root to the
 * constructor.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.RSVPButton;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HallwayEventBinding implements ViewBinding {
  public final RSVPButton bellIcon;

  public final TextView club;

  public final TextView date;

  public final ConstraintLayout rootView;

  public final TextView time;

  public final TextView title;

  /**
   * The root is the fourth argument, after bellIcon, club and date, so any direct caller must keep
   * that order.
   */
  public HallwayEventBinding(RSVPButton bellIcon, TextView club, TextView date,
      ConstraintLayout rootView, TextView time, TextView title) {
    this.bellIcon = bellIcon;
    this.club = club;
    this.date = date;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  public static HallwayEventBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.hallway_event, null, false));
  }

  public static HallwayEventBinding bind(View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.bell_icon;
      RSVPButton bellIcon = (RSVPButton) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.club;
      TextView club = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout throws
      // ClassCastException even when time or title is missing; a missing bell_icon, club or date
      // is still reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The time and title IDs come from another package's R class, unlike the first three
      // lookups.
      id = com.instabug.all.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HallwayEventBinding(bellIcon, club, date, rootLayout, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
