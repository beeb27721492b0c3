/*
 * Binds the event_info layout: an RSVP button, an edit label, a glyph menu, two subtitles, a time
 * and a title, inside a ConstraintLayout root. inflate builds the tree without a parent and calls
 * bind. bind looks up the seven children in the order listed, stops at the first that is absent,
 * and reports its resource name in a NullPointerException. Only when all are found does it cast
 * the root and construct the binding.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.RSVPButton;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EventInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RSVPButton bellIcon;

  public final TextView edit;

  public final GlyphImageView menu;

  public final TextView subtitleClub;

  public final TextView subtitleFrom;

  public final TextView time;

  public final TextView title;

  public EventInfoBinding(ConstraintLayout rootView, RSVPButton bellIcon, TextView edit,
      GlyphImageView menu, TextView subtitleClub, TextView subtitleFrom, TextView time,
      TextView title) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.edit = edit;
    this.menu = menu;
    this.subtitleClub = subtitleClub;
    this.subtitleFrom = subtitleFrom;
    this.time = time;
    this.title = title;
  }

  public static EventInfoBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it is the id that failed. For
    // example, if subtitle_from is missing, the message names R.id.subtitle_from, and later
    // children are never looked up.
    missingId: {
      id = R.id.bell_icon;
      // This cast and the one for menu require custom view classes, so the layout must declare
      // those exact types or the cast throws ClassCastException.
      RSVPButton bellIcon = (RSVPButton) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.menu;
      GlyphImageView menu = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.subtitle_club;
      TextView subtitleClub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleClub == null) {
        break missingId;
      }

      id = R.id.subtitle_from;
      TextView subtitleFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleFrom == null) {
        break missingId;
      }

      // The time and title ids come from a different R class than the ids above.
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

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // seven children are found.
      return new EventInfoBinding((ConstraintLayout) rootView, bellIcon, edit, menu, subtitleClub,
          subtitleFrom, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static EventInfoBinding inflate(LayoutInflater inflater) {
    // The returned root is detached and must be attached by the caller.
    return bind(inflater.inflate(R.layout.event_info, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
